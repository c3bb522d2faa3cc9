/*
 * Shows BubbleItem entries in item_bubble rows as an endlessly repeating list. The item count is
 * reported as Integer.MAX_VALUE, and getItem and getItemViewType wrap each position back into the
 * real data with modulo.
 */
package com.example.module_hp_song.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_song.R;
import com.example.module_hp_song.util.BubbleItem;

public class BubbleAdapter extends BaseQuickAdapter<BubbleItem, BaseViewHolder> {

    public BubbleAdapter() {
        super(R.layout.item_bubble);
    }

    @Override
    protected void convert(BaseViewHolder holder, BubbleItem data) {
        holder.setText(R.id.item_home_text1, data.getName());
        holder.setImageResource(R.id.item_home_img, data.getImg());
    }

//返回第几个样式的函数，即现在是哪一个视图的样式
    @Override
    public int getItemViewType(int position) {
        // The count is clamped to 1 so an empty list does not divide by zero. With no header and 3
        // items, position 7 maps to 7 % 3 = 1.
        int realCount = getHeaderLayoutCount() + getData().size();
        if (realCount <= 0) {
            realCount = 1;
        }
        return super.getItemViewType(position % realCount);
    }

    @Override
    public BubbleItem getItem(int position) {
        int size = getData().size();
        // The list must not be empty here, since a size of 0 makes the modulo throw
        // ArithmeticException.
        position = position % size;
        return getData().get(position);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
