/*
 * Starts the song server itself and leaves the member gate shut. It launches the main activity and
 * clicks each of the three tabs. After each click it prints the shown fragment's class name, then
 * every non-empty text in that fragment's view tree, in layout order.
 */
package com.example.songapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import songserver.SongServer;

/**
 * The start (README): runs the launcher under Robolectric, the host, with the song server stand-in up,
 * opens each tab and prints the home screen it shows with its texts. The member gate stays shut.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        SongServer.start();
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            for (int tab : new int[] {R.id.tab_hp_song, R.id.tab_caige, R.id.tab_changge}) {
                activity.findViewById(tab).performClick();
                // There is no condition to wait for here, so the test sleeps and idles 40 times,
                // about one second, to let background results reach the main looper.
                for (int i = 0; i < 40; i++) {
                    Thread.sleep(25);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
                StringBuilder texts = new StringBuilder(shown.getClass().getSimpleName() + ":");
                collect(shown.getView(), texts);
                System.out.println(texts);
            }
        } finally {
            // Because this runs in finally, the server stops even if a tab step throws.
            SongServer.stop();
        }
    }

    /**
     * Walks the tree depth first. A TextView with text adds " [text]", and an empty one adds
     * nothing. For a group holding "A", an empty view and "B", the output is " [A] [B]".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
