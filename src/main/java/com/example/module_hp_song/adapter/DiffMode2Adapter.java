/*
 * Binds each string of the list into the item_diff_text1 text view of an item_diff_mode2 row, one
 * string per row, and keeps no state of its own.
 */
package com.example.module_hp_song.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_song.R;

public class DiffMode2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DiffMode2Adapter() {
        super(R.layout.item_diff_mode2);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        holder.setText(R.id.item_diff_text1, data);
    }
}
