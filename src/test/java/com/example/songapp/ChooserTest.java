/*
 * Runs the same check against each of two tabs. With the member gate shut, the first option must
 * start nothing and must show the membership toast. With the gate open, each option must start its
 * game activity with the matching maxCustoms extra.
 */
package com.example.songapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.example.module_hp_song.activity.music.HpSongDiffActivity;
import com.example.module_hp_song.activity.music.HpSongNormalActivity;
import com.fwlst.lib_base.member.MemberUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each chooser's options open the games with maxCustoms, behind the member gate. */
@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
    @After
    public void closeGate() {
        // The paid flag is static and outlives a test, so it is reset here to keep the next test's
        // gate shut.
        MemberUtils.setPaid(false);
    }

    @Test
    public void hpSongMainFragmentOpensTheGames() {
        choose(R.id.tab_hp_song);
    }

    @Test
    public void audioHomeFragmentOpensTheGames() {
        choose(R.id.tab_caige);
    }

    private static void choose(int tab) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(tab).performClick();
        // Idling runs the fragment transaction that the tab click posted, so home_container then
        // holds the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // The options are the direct children of the fragment's root view, in layout order.
        ViewGroup options = (ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.home_container).getView();

        options.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("开通会员后可使用此功能", ShadowToast.getTextOfLatestToast());

        MemberUtils.setPaid(true);
        // values[i] is the maxCustoms expected from option i. Only 50, from option 2, expects
        // HpSongDiffActivity; 10 and 20 expect HpSongNormalActivity.
        int[] values = {10, 20, 50};
        // Options are clicked from last to first, and each started intent is taken off the queue
        // before the next click.
        for (int i = 2; i >= 0; i--) {
            options.getChildAt(i).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            Class<?> game = values[i] == 50 ? HpSongDiffActivity.class : HpSongNormalActivity.class;
            assertEquals(game.getName(), started.getComponent().getClassName());
            assertEquals(values[i], started.getIntExtra("maxCustoms", 0));
        }
    }
}
