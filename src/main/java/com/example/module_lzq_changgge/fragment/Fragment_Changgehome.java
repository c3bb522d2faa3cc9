/*
 * Shows a shuffled song list in a vertical RecyclerView and opens the playback screen for a tapped
 * song. initView creates a main-thread Handler and one reusable Intent, builds the adapter,
 * attaches the click listener, then starts the request. getData fetches JSON through Httputils,
 * parses it with Gson into songlist, shuffles it and posts setNewData to the main looper. Clicks
 * index the same songlist by adapter position and put name and type extras on the shared Intent; a
 * MemberUtils check then decides whether startActivity runs.
 */
package com.example.module_lzq_changgge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_changgge.R;
import com.example.module_lzq_changgge.activity.Activity_SongPlay;
import com.example.module_lzq_changgge.adapter.Adapter_Song;
import com.example.module_lzq_changgge.bean.Song_bean;
import com.example.module_lzq_changgge.databinding.FragmentChanggehomeLayoutBinding;
import com.example.module_lzq_changgge.utils.Httputils;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.member.MemberUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class Fragment_Changgehome extends BaseMvvmFragment<FragmentChanggehomeLayoutBinding, BaseViewModel> {
    private Adapter_Song adapterSong;
    private String url = "https://static.songhost.example/app-static/音频资源/天天K歌/K歌.json";
    private Handler handler;
    private List<Song_bean> songlist;

    private Intent intent;

    @Override
    protected int initLayout() {
        return R.layout.fragment_changgehome_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Bound to the main looper so the request callback can hand the adapter update back to the
        // UI thread.
        handler = new Handler(Looper.getMainLooper());
        // One Intent serves every click; each tap overwrites the "name" and "type" extras, so only
        // the latest tap's values are sent.
        intent = new Intent(mContext, Activity_SongPlay.class);
        // Order matters here: onClick and the success callback both use adapterSong, so it has to
        // be created before them.
        initAdapter();
        onClick();
        getData();
    }

    @Override
    protected int initBR() {
        return 0;
    }

    private void getData() {
        //网络请求获取歌曲列表的json数据
        Httputils.doGet(url, new Httputils.onResponseListener() {
            @Override
            public void onSucess(String result) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List<Song_bean> type, which a
                // plain class literal would lose to erasure.
                Type listType = new TypeToken<List<Song_bean>>() {
                }.getType();
                songlist = gson.fromJson(result, listType);  // 将JSON解析为List<Song_bean>
                //随机歌曲排序
                Collections.shuffle(songlist);
                //回到主线程将list更新到UI中
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterSong.setNewData(songlist);
                    }
                });
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * adapter的监听事件
     */
    private void onClick() {
        adapterSong.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked position is used directly as an index into songlist, which relies on
                // the adapter holding songs in that same order.
                intent.putExtra("name", songlist.get(position).getName());
                intent.putExtra("type",songlist.get(position).getType());
                // startActivity is only reached from actionListener, so navigation happens only
                // when MemberUtils calls back for the "moduleUserFunc1Activity" key.
                MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        startActivity(intent);
                    }
                });
            }
        });
    }

    private void initAdapter() {
        // A default LinearLayoutManager lays the songs out as a single vertical list.
        binding.rlcvSonglist.setLayoutManager(new LinearLayoutManager(mContext));
        adapterSong = new Adapter_Song();
        binding.rlcvSonglist.setAdapter(adapterSong);
    }


}
