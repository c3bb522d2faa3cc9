/*
 * Launches the main activity and checks that the hp_song home fragment is shown first. It then
 * clicks the caige, changge and hp_song tabs in turn, checking after each which fragment class
 * fills home_container.
 */
package com.example.songapp;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.example.module_hp_song.HpSongMainFragment;
import com.example.module_lzq_caige.fragment.AudioHomeFragment;
import com.example.module_lzq_changgge.fragment.Fragment_Changgehome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void tabsShowEachHomeScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(activity) instanceof HpSongMainFragment);
        activity.findViewById(R.id.tab_caige).performClick();
        // Without idling the main looper, the posted fragment transaction has not run yet and the
        // old fragment would still be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof AudioHomeFragment);
        activity.findViewById(R.id.tab_changge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof Fragment_Changgehome);
        activity.findViewById(R.id.tab_hp_song).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HpSongMainFragment);
    }

    /**
     * Returns the fragment currently attached to home_container, or null if none is.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }
}
