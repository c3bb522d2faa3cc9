/*
 * Binds song rows in a BaseQuickAdapter list: each row shows the name, the zz value and a rank
 * counted from 1, plus a randomly chosen icon and a banner ad slot. Ranks 1 to 3 get their own
 * number colors and only rank 2 shows its banner; all other ranks share one translucent color.
 */
package com.example.module_lzq_changgge.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_changgge.R;
import com.example.module_lzq_changgge.bean.Song_bean;
import com.example.module_lzq_changgge.utils.GlideRoundTransform;
import com.fwlst.lib_ad.AdUtils;

import java.util.Random;

public class Adapter_Song extends BaseQuickAdapter<Song_bean, BaseViewHolder> {
    public Adapter_Song() {
        super(R.layout.item_song_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Song_bean item) {

        // The rank comes from the holder's layout position plus one, so the first row shows 1 and
        // a row's number follows its current place in the list.
        int rank = holder.getLayoutPosition() + 1;

        FrameLayout bannerContainer = holder.getView(R.id.bannerContainer);
        // A banner is loaded on every bind, including rows whose container is hidden below;
        // getContext must be an Activity for this cast.
        AdUtils.getInstance().loadBannerAd((Activity) getContext(), bannerContainer);

        TextView tvNumber = holder.getView(R.id.tv_itemsong_number);

        holder.setText(R.id.tv_itemsong_name, item.getName())
                .setText(R.id.tv_itemsong_sing, item.getZz())
                .setText(R.id.tv_itemsong_number, rank + "");

        Glide.with(getContext())
                .load(getIcon(new Random().nextInt(5)))
                .transform(new GlideRoundTransform(getContext(), 10))
                .into((ImageView) holder.getView(R.id.iv_itemsong_icon));

        // Every branch sets both the color and the banner visibility, because recycled holders
        // would otherwise keep the previous row's state.
        if (rank == 1) {
            tvNumber.setTextColor(Color.parseColor("#FFEB3B"));
            bannerContainer.setVisibility(View.GONE);

        } else if (rank == 2) {
            tvNumber.setTextColor(Color.parseColor("#AEAFAFFF"));
            bannerContainer.setVisibility(View.VISIBLE);

        } else if (rank == 3) {
            tvNumber.setTextColor(Color.parseColor("#F68FE2"));
            bannerContainer.setVisibility(View.GONE);

        } else {
            bannerContainer.setVisibility(View.GONE);
            tvNumber.setTextColor(Color.parseColor("#80ffffff"));
        }
    }


    /**
     * Maps 0 to 4 to mipmap icons; any other value gets the default ica_shouye_ban_5, the same
     * icon as 4.
     */
    private int getIcon(int n) {
        int id = R.mipmap.ica_shouye_ban_5;
        if (n == 0) id = R.mipmap.ica_shouye_ban_9;
        else if (1 == n) id = R.mipmap.ica_shouye_ban_11;
        else if (2 == n) id = R.mipmap.ica_shouye_ban_13;
        else if (3 == n) id = R.mipmap.ica_shouye_ban_15;
        else if (4 == n) id = R.mipmap.ica_shouye_ban_5;
        else if (5 == n) id = R.mipmap.ica_shouye_ban_17;


        return id;
    }
}
