/*
 * Plays the three-choice screen under Robolectric: a wrong pick followed by the right one, a run
 * with the song server stopped, and a screen destroyed before the song list arrives.
 */
package com.example.module_hp_song.activity.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.module_hp_song.R;
import com.example.module_hp_song.databinding.ActivityHpSongNormalBinding;
import com.example.songapp.SongServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import songserver.SongServer;

/** The three-choice game. */
@RunWith(RobolectricTestRunner.class)
public class HpSongNormalActivityTest extends SongServerTest {
    @Test
    public void pickingAWrongThenTheRightTitle() throws Exception {
        ActivityHpSongNormalBinding binding = open();
        await(() -> binding.getData().getTitleList().getValue() != null);
        List<String> titles = binding.getData().getTitleList().getValue();
        String correct = binding.getData().getCorrectTitle().getValue();
        // Up to three titles: with few distinct songs the random draws may find fewer.
        int count = titles.size();
        // The options are the column's children from index 3 on, in the same order as titleList.
        ViewGroup column = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0);
        TextView[] options = new TextView[3];
        for (int i = 0; i < count; i++) {
            options[i] = (TextView) column.getChildAt(3 + i);
            assertEquals(titles.get(i), options[i].getText().toString());
        }

        // Picks the option after the correct one, wrapping: with three titles and the answer at
        // index 2, this taps index 0.
        options[(titles.indexOf(correct) + 1) % count].performClick();
        assertEquals("不要灰心", dialogText(R.id.message_tv));
        // negtive closes the failure dialog without leaving the level.
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        options[titles.indexOf(correct)].performClick();
        assertEquals("回答正确", dialogText(R.id.message_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the right pick counts: the level moves to 2 of 10 with one correct answer.
        assertEquals("2/10", binding.customsTbTitle.getText().toString());
        assertEquals(1, (int) binding.getData().getCorrectCustoms().getValue());
    }

    @Test
    public void withoutTheServerAToastSaysSo() throws Exception {
        // With the server stopped the song request fails; the finally block restarts it so later
        // tests still have it.
        SongServer.stop();
        try {
            ActivityHpSongNormalBinding binding = open();
            await(() -> "未请求到网络资源，请检查网络并重新进入".equals(ShadowToast.getTextOfLatestToast()));
            // Tapping music with no songs loaded gives a different toast.
            binding.musicBtn.performClick();
            assertEquals("未请求到网络资源，请检查网络是否正常", ShadowToast.getTextOfLatestToast());
        } finally {
            SongServer.start();
        }
    }

    @Test
    public void leavingBeforeTheSongsArrive() throws Exception {
        // Runs the whole lifecycle to destroy before the songs can come back, then waits for that
        // late answer.
        Robolectric.buildActivity(HpSongNormalActivity.class, new Intent().putExtra("maxCustoms", 10)).create().start().resume().pause().stop().destroy();
        awaitLateResult();
    }

    private static ActivityHpSongNormalBinding open() {
        Intent intent = new Intent().putExtra("maxCustoms", 10);
        ViewGroup content = Robolectric.buildActivity(HpSongNormalActivity.class, intent).setup().get().findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }
}
