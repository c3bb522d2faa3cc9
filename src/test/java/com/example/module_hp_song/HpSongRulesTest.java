/*
 * Checks rules of the hp_song module in isolation under Robolectric: how its binding mapper treats
 * ids and tags, how the music dialog shows what its setters were given, and how the bubble adapter
 * repeats its items over an endless range of positions.
 */
package com.example.module_hp_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.module_hp_song.adapter.BubbleAdapter;
import com.example.module_hp_song.util.BubbleItem;
import com.example.module_hp_song.util.HpCommonDialogMusic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HpSongRulesTest {
    @Test
    public void mapperBindsOnlyItsLayoutsWithTheirTags() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        // An id the mapper does not know yields null rather than an exception.
        assertNull(mapper.getDataBinder(null, view, 0x7f0b0000));
        // A known layout on a view with no tag throws RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.fragment_hp_song_main));
        view.setTag("layout/activity_hp_song_diff_0");
        // The tag belongs to another layout, so fragment_hp_song_main rejects it with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.fragment_hp_song_main));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.fragment_hp_song_main));
        assertEquals(R.layout.activity_hp_song_normal, mapper.getLayoutId("layout/activity_hp_song_normal_0"));
        // item_bubble has no entry in the tag table, so its tag maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/item_bubble_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("data", mapper.convertBrIdToString(BR.data));
        assertNull(mapper.convertBrIdToString(2));
    }

    @Test
    public void dialogShowsWhatItWasSet() {
        HpCommonDialogMusic dialog = new HpCommonDialogMusic(Robolectric.setupActivity(Activity.class));
        dialog.show();
        // Before any setter runs, the buttons show their default texts and the tip and image stay
        // hidden.
        assertEquals("确定", text(dialog, R.id.positive));
        assertEquals("取消", text(dialog, R.id.rework));
        assertEquals(View.GONE, dialog.findViewById(R.id.tips_tv).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.image).getVisibility());

        // setSingle(true) hides the rework button, and setting an image makes the image view
        // visible.
        dialog.setMessage("回答正确").setTips(true, "你的得分").setSingle(true)
                .setImageResId(R.mipmap.module_hp_song_img19).setPositive("下一首").show();
        assertEquals("回答正确", text(dialog, R.id.message_tv));
        assertEquals("你的得分", text(dialog, R.id.tips_tv));
        assertEquals("下一首", text(dialog, R.id.positive));
        assertEquals(View.GONE, dialog.findViewById(R.id.rework).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void bubblePositionsWrapEndlessly() {
        BubbleAdapter adapter = new BubbleAdapter();
        BubbleItem second = new BubbleItem("好多猜不出来", R.mipmap.aa_tx_2);
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(new BubbleItem("猜歌", R.mipmap.aa_tx_1), second)));
        // With two items the count is Integer.MAX_VALUE, not 2.
        assertEquals(Integer.MAX_VALUE, adapter.getItemCount());
        // Positions wrap over the list: 7 % 2 = 1 picks the second item.
        assertSame(second, adapter.getItem(7));
        // Even the last position, Integer.MAX_VALUE - 1, gets the same view type as position 1.
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(Integer.MAX_VALUE - 1));
    }

    private static String text(HpCommonDialogMusic dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
