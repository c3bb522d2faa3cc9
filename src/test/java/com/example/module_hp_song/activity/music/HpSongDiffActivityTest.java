/*
 * Drives the fill-in game screen end to end under Robolectric against the test song server. Each
 * test waits for a title, reads the screen through its binding, and answers by tapping letter
 * cells: fill turns a target string into taps on diffSelectRv, findFiller supplies cells for '?',
 * and text reads the toolbar title and the three counters.
 */
package com.example.module_hp_song.activity.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_song.R;
import com.example.module_hp_song.databinding.ActivityHpSongDiffBinding;
import com.example.songapp.SongServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A fill-in round of 8 levels over the server's 6 songs. */
@RunWith(RobolectricTestRunner.class)
public class HpSongDiffActivityTest extends SongServerTest {
    private ActivityHpSongDiffBinding binding;

    @Test
    public void roundOfEightLevelsOverSixSongs() throws Exception {
        // maxCustoms sets the number of levels, which shows as the denominator in "1/8".
        Intent intent = new Intent().putExtra("maxCustoms", 8);
        ActivityController<HpSongDiffActivity> controller = Robolectric.buildActivity(HpSongDiffActivity.class, intent).setup();
        View root = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        binding = DataBindingUtil.getBinding(root);
        await(() -> binding.getData().getCorrectTitle().getValue() != null);
        // The seconds counter is read first and then the clock moves 2 s, so if it reads 5 the
        // label must show "7秒".
        int seconds = binding.getData().getTimSum().getValue();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals((seconds + 2) + "秒", text(3));
        assertTrue(binding.homeRw.computeVerticalScrollOffset() > 0);
        // The first tap clears the disc animation and the second sets it again.
        binding.musicBtn.performClick();
        assertNull(binding.imageView4.getAnimation());
        binding.musicBtn.performClick();
        assertNotNull(binding.imageView4.getAnimation());

        // A wrong answer of the right length: dropping the first letter and adding a filler turns
        // "ABC" into "BC?".
        fill(binding.getData().getCorrectTitle().getValue().substring(1) + "?");
        assertEquals("不要灰心", dialogText(R.id.message_tv));
        // rework closes the failure dialog and leaves the level at 1 for the loop below.
        ShadowDialog.getLatestDialog().findViewById(R.id.rework).performClick();
        for (int level = 1; level <= 8; level++) {
            String title = binding.getData().getCorrectTitle().getValue();
            assertEquals(level + "/8", text(1));
            assertEquals("第" + level + "首", text(2));
            assertEquals(title.length(), adapter(binding.diffCheckRv).getData().size());
            assertEquals(21, adapter(binding.diffSelectRv).getData().size());
            int length = title.length();
            // Padding narrows as titles grow: a 2-letter title gets 300, a 4-letter one 200, a
            // 6-letter one 100.
            assertEquals(length > 5 ? 100 : length > 2 ? 200 : 300, binding.diffCheckRv.getPaddingLeft());
            fill(title);
            assertEquals(level < 8 ? "回答正确" : "猜对歌曲8,得分96分", dialogText(R.id.message_tv));
            assertEquals(level < 8 ? "下一首" : "重新开始", dialogText(R.id.positive));
            // positive moves to the next level, or after level 8 starts a new round, which resets
            // the correct count to 0.
            ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("答对" + (level < 8 ? level : 0) + "首", text(4));
        }
        assertEquals("1/8", text(1));
        // Clicking the toolbar's ImageButton children presses its back button, which finishes the
        // activity.
        for (int i = 0; i < binding.returnTb.getChildCount(); i++) {
            if (binding.returnTb.getChildAt(i) instanceof ImageButton) binding.returnTb.getChildAt(i).performClick();
        }
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aSongEndingMidAnswerAndLeavingEarly() throws Exception {
        ActivityController<HpSongDiffActivity> controller = Robolectric.buildActivity(HpSongDiffActivity.class, new Intent().putExtra("maxCustoms", 8)).setup();
        binding = DataBindingUtil.getBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        await(() -> binding.getData().getCorrectTitle().getValue() != null);
        // Only the first letter is entered before the song is made to end.
        fill(binding.getData().getCorrectTitle().getValue().substring(0, 1));
        // Fires the player's completion listener as if the song had finished.
        shadowOf((MediaPlayer) ReflectionHelpers.getField(controller.get(), "mediaPlayer")).invokeCompletionListener();
        // The full title is still accepted after the song has ended.
        fill(binding.getData().getCorrectTitle().getValue());
        assertEquals("回答正确", dialogText(R.id.message_tv));

        // The song list arrives only after the screen is gone.
        Robolectric.buildActivity(HpSongDiffActivity.class, new Intent().putExtra("maxCustoms", 8)).create().start().resume().pause().stop().destroy();
        awaitLateResult();
    }

    /** Taps the cells that spell the text, a '?' standing for a filler. */
    private void fill(String text) {
        RecyclerView cells = binding.diffSelectRv;
        List<String> data = new ArrayList<>(adapter(cells).getData());
        for (String c : text.split("")) {
            // A '?' takes the first unused cell that is not in the title; any other letter takes
            // the first unused cell holding it. indexOf gives -1 when no cell fits, and set then
            // throws.
            int position = c.equals("?") ? data.indexOf(findFiller(data)) : data.indexOf(c);
            // Nulling the used cell makes a repeated letter, as in "AA", land on a second cell.
            data.set(position, null);
            // Idle so the holder looked up below reflects the last tap.
            shadowOf(Looper.getMainLooper()).idle();
            cells.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String findFiller(List<String> data) {
        String title = binding.getData().getCorrectTitle().getValue();
        for (String c : data) {
            if (c != null && !title.contains(c)) return c;
        }
        throw new AssertionError("no filler");
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<String, ?> adapter(RecyclerView view) {
        return (BaseQuickAdapter<String, ?>) view.getAdapter();
    }

    /** The text of binding slot 1 to 4: the title, then the row of level, seconds and correct answers. */
    private String text(int slot) {
        ViewGroup row = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0);
        TextView view = slot == 1 ? binding.customsTbTitle : (TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(slot - 2);
        return view.getText().toString();
    }
}
