/*
 * Opens the main activity, switches to the sing tab and waits for its song list to fill from the
 * song server that the base class starts. It then checks the rank number, text colour and banner
 * visibility of the first three rows. Last, it taps the second row and checks which activity the
 * tap started and which extras it carried.
 */
package com.example.module_lzq_changgge.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_changgge.R;
import com.example.module_lzq_changgge.activity.Activity_SongPlay;
import com.example.songapp.MainActivity;
import com.example.songapp.SongServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The karaoke list from the song server, its ranks and banner row, and a tap that opens the sing screen. */
@RunWith(RobolectricTestRunner.class)
public class Fragment_ChanggehomeTest extends SongServerTest {
    @Test
    public void listShowsTheSongsAndOpensTheSingScreen() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(com.example.songapp.R.id.tab_changge).performClick();
        // The list view exists only after the tab's fragment is attached, so await idles the main
        // looper every 25 ms, up to 200 times, until it appears.
        await(() -> activity.findViewById(R.id.rlcv_songlist) != null);
        RecyclerView list = activity.findViewById(R.id.rlcv_songlist);
        // Rows come from a background request, so the test waits until exactly three children are
        // laid out before reading them.
        await(() -> list.getChildCount() == 3);
        // One expected text colour per rank, indexed by row: row 0 must show "1" in colours[0],
        // and so on.
        int[] colours = {Color.parseColor("#FFEB3B"), Color.parseColor("#AEAFAFFF"), Color.parseColor("#F68FE2")};
        for (int row = 0; row < 3; row++) {
            View item = list.findViewHolderForAdapterPosition(row).itemView;
            TextView number = item.findViewById(R.id.tv_itemsong_number);
            assertEquals(String.valueOf(row + 1), number.getText().toString());
            assertEquals(colours[row], number.getCurrentTextColor());
            // Only the row at adapter position 1 shows its banner container; rows 0 and 2 must be
            // GONE, not merely INVISIBLE.
            assertEquals(row == 1 ? View.VISIBLE : View.GONE, item.findViewById(R.id.bannerContainer).getVisibility());
        }

        View second = list.findViewHolderForAdapterPosition(1).itemView;
        second.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_SongPlay.class.getName(), started.getComponent().getClassName());
        // The "name" extra must match what the tapped row shows in its name view, not a fixed
        // title.
        assertEquals(((TextView) second.findViewById(R.id.tv_itemsong_name)).getText().toString(), started.getStringExtra("name"));
        assertEquals("mp3", started.getStringExtra("type"));
    }
}
