/*
 * A song-guessing game screen. Once the HTTP response delivers a JSON array of songs, getDataList
 * builds a shuffled list of song indices with one entry per level. initMediaPlayer then loads the
 * current level's song, its empty answer slots and a grid of candidate characters. Tapping
 * characters fills the slots in order; when the last slot is filled, the joined answer is checked
 * and a dialog offers the next level, a retry, or a restart after the final level. The level
 * counter currentCustoms, the index list and the playing flag isPlay are shared by these steps,
 * and initMediaPlayer may only run after getDataList has filled jsonArray and mIndexList.
 */
package com.example.module_hp_song.activity.music;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_song.R;
import com.example.module_hp_song.adapter.BubbleAdapter;
import com.example.module_hp_song.adapter.DiffMode2Adapter;
import com.example.module_hp_song.adapter.DiffModeAdapter;
import com.example.module_hp_song.databinding.ActivityHpSongDiffBinding;
import com.example.module_hp_song.util.BubbleItem;
import com.example.module_hp_song.util.HpCommonDialogMusic;
import com.example.module_hp_song.viewModel.HpSongDiffViewModel;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.member.MemberUtils;
import com.fwlst.lib_base.service.HttpService;
import com.fwlst.lib_base.utils.BaseUtils;
import com.hjq.toast.Toaster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HpSongDiffActivity extends BaseMvvmActivity<ActivityHpSongDiffBinding, HpSongDiffViewModel> implements View.OnClickListener {
    private MediaPlayer mediaPlayer;
    /**
     * True while the disc animation runs and playback is meant to be on; setPlay flips it, and
     * showSwingAnimation reads the flipped value to pick its direction.
     */
    private Boolean isPlay;
    private HttpService httpService;
    /**
     * Set only after the song list has been parsed; until then the play button shows a toast
     * instead of toggling playback.
     */
    private Boolean isLoad;
    /**
     * When true, onPrepared starts the freshly prepared song right away; refreshMediaPlayer sets
     * it, and replaying a finished song clears it.
     */
    private Boolean isAutoPlay;
    private int currentCustoms;
    private int originalState; //刚开始为1，准备完成后为2
    private int videoAdInterval = 5;
    private JSONArray jsonArray;
    /**
     * Song positions in jsonArray in play order; level n uses entry n-1, and the list is
     * reshuffled when play wraps back to level 1.
     */
    private List<Integer> mIndexList;
    private int maxCustoms;
    private BubbleAdapter bubbleAdapter;
    private DiffModeAdapter diffModeAdapter;
    /**
     * One slot per character of the correct title, filled left to right with picked characters;
     * empty strings mark unfilled slots.
     */
    private List<String> mDiffDataList1;
    /**
     * Candidate characters for the pick grid: the title's characters plus random filler, shuffled.
     */
    private List<String> mDiffDataList2;
    private DiffMode2Adapter diffModeAdapter2;
    /**
     * Next answer slot to fill; reset to 0 when the slots are rebuilt or when all of them have
     * been filled.
     */
    private int changeIndex;
    List<BubbleItem> mDataList;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_song_diff;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        isPlay = isLoad = false;
        isAutoPlay = true;
        currentCustoms = 1;
        originalState = 1;
        mIndexList = new ArrayList<>();
        try {
            // A missing extras bundle throws here and the exception is swallowed, leaving
            // maxCustoms at 0.
            maxCustoms = getIntent().getExtras().getInt("maxCustoms");
            viewModel.getMaxCustoms().setValue(maxCustoms);
        } catch (Exception e) {
        }
        BaseUtils.setStatusBar(this, -2560001);
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        // Runs on the main thread because the results touch views and the player. what 1 carries
        // the JSON body under "msg", and 404 means the request failed. A result that arrives after
        // the screen is gone, and its player released, is dropped.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (isDestroyed()) return;
                if (msg.what == 404) {
                    Toaster.show("未请求到网络资源，请检查网络并重新进入");
                }
                if (msg.what == 1) {
                    Bundle data = msg.getData();
                    getDataList(data.getString("msg"));
                }
            }
        };
        httpService = new HttpService("https://static.example/app-static/%E7%8C%9C%E6%AD%8C/%E7%8C%9C%E6%AD%8C.json", handler);
        httpService.start();

        binding.musicBtn.setOnClickListener(this);
        setDataList();
        bubbleAdapter = new BubbleAdapter();
        binding.homeRw.setLayoutManager(new LinearLayoutManager(this));
        binding.homeRw.setAdapter(bubbleAdapter);
        binding.homeRw.start();
        bubbleAdapter.setNewInstance(mDataList);

        mediaPlayer = new MediaPlayer();
        // After the first preparation has finished, a song that ends reloads the same level:
        // initMediaPlayer rebuilds the slots and character grid, the new preparation starts
        // playback because originalState is now 2, and setPlay(true) only restores the playing
        // visuals.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (originalState != 1) {
                    isAutoPlay = false;
                    initMediaPlayer();
                    isPlay = false;
                    setPlay(true);
                }
            }
        });
        // The first preparation starts playback only when isAutoPlay is set; every later
        // preparation starts it unconditionally, since originalState stays 2 from then on.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (isAutoPlay || originalState != 1)
                    mp.start();
                originalState = 2;
            }
        });

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        diffModeAdapter = new DiffModeAdapter();
        diffModeAdapter2 = new DiffMode2Adapter();
        // Seven columns, so the 21 candidate characters built by setDiffDataList2 fill exactly
        // three rows.
        binding.diffSelectRv.setLayoutManager(new GridLayoutManager(this, 7));
        binding.diffCheckRv.setAdapter(diffModeAdapter);
        binding.diffSelectRv.setAdapter(diffModeAdapter2);
        // Each tap copies the tapped character into the next answer slot; characters stay in the
        // grid, so one can be picked more than once.
        diffModeAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String data = mDiffDataList2.get(position);
                setDiffDataList1Text(data);
            }
        });
        // Turns on the playing state and disc rotation before any song is loaded; the first song
        // actually starts from onPrepared because isAutoPlay is true.
        setPlay(false);
        viewModel.startTim();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.music_btn) {
            // Before the list has loaded there is no song to toggle; once loaded, setPlay(false)
            // pauses or resumes both the player and the animations.
            if (isLoad) {
                setPlay(false);
            } else {
                showToast("未请求到网络资源，请检查网络是否正常");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Playback is stopped and the player reset before release, so its resources are freed from
        // an idle state; it must not be used after this.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        viewModel.stopTim();
        AdUtils.getInstance().destroyBannerAd();
    }

    private void setDataList() {
        mDataList = new ArrayList<>();
        mDataList.add(new BubbleItem("猜歌太有意思了吧！", R.mipmap.aa_tx_1));
        mDataList.add(new BubbleItem("好多猜不出来", R.mipmap.aa_tx_2));
        mDataList.add(new BubbleItem("好听的音乐在趣猜歌", R.mipmap.aa_tx_4));
        mDataList.add(new BubbleItem("加一笔得新字好好玩", R.mipmap.aa_tx_13));
        mDataList.add(new BubbleItem("数字训练好玩的停不下来", R.mipmap.aa_tx_5));
        mDataList.add(new BubbleItem("走出深闺人结识", R.mipmap.aa_tx_6));
        mDataList.add(new BubbleItem("记忆训练老少皆宜", R.mipmap.aa_tx_7));
        mDataList.add(new BubbleItem("考验眼力的时候到了", R.mipmap.aa_tx_9));
        mDataList.add(new BubbleItem("过五关、斩六将", R.mipmap.aa_tx_11));
        mDataList.add(new BubbleItem("王加一笔能得什么字", R.mipmap.aa_tx_12));
    }

    /**
     * Example: 3 songs and maxCustoms 7 cycle the indices to 0,1,2,0,1,2,0 before shuffling, so
     * songs repeat within a round. With 10 songs and maxCustoms 7, all ten indices are kept and
     * only the first seven after shuffling are played each round. Indices are appended to
     * mIndexList rather than replacing it.
     */
    private void getDataList(String json) {
        try {
            jsonArray = new JSONArray(json);
            int jsonSize = jsonArray.length();
            if (maxCustoms > jsonSize) {
                int indexList = 0;
                for (int i = 0; i < maxCustoms; i++) {
                    mIndexList.add(indexList);
                    if (indexList == jsonSize - 1) { //数组越界
                        indexList = 0;
                    } else {
                        indexList += 1;
                    }
                }
            } else {
                for (int i = 0; i < jsonSize; i++) {
                    mIndexList.add(i);
                }
            }
            // The shuffle must come before initMediaPlayer, which reads the entry for level 1
            // straight away.
            Collections.shuffle(mIndexList);
            initMediaPlayer();
            isLoad = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after the correct title is set in the view model, since the slot count and grid
     * span come from its length; an empty title would give a grid of zero columns, which
     * GridLayoutManager rejects.
     */
    private void setDiffDataList1() {
        mDiffDataList1 = new ArrayList<>();
        changeIndex = 0;
        int titleLength = viewModel.getCorrectTitle().getValue().length();
        for (int i = 0; i < titleLength; i++) {
            mDiffDataList1.add("");
        }
        diffModeAdapter.setNewInstance(mDiffDataList1);
        binding.diffCheckRv.setLayoutManager(new GridLayoutManager(this, titleLength));
        // Longer titles get less side padding so their slots fit: more than 8 characters get 50, 6
        // to 8 get 100, 3 to 5 get 200, and 0 to 2 get 300.
        if (titleLength > 8) {
            binding.diffCheckRv.setPadding(50, 0, 50, 0);
        } else if (titleLength > 5 && titleLength < 9) {
            binding.diffCheckRv.setPadding(100, 0, 100, 0);
        } else if (titleLength > 2 && titleLength < 6) {
            binding.diffCheckRv.setPadding(200, 0, 200, 0);
        } else {
            binding.diffCheckRv.setPadding(300, 0, 300, 0);
        }
    }

    /**
     * title.split("") gives one string per char, so "AB" gives "A" and "B", and 19 random
     * characters are added to make 21. A title of 21 or more characters gets no filler, so the
     * grid then holds only the title's characters.
     */
    private void setDiffDataList2(String title) {
        String[] chars = title.split("");
        mDiffDataList2 = new ArrayList<>();
        for (String string : chars) {
            mDiffDataList2.add(string);
        }
        for (int i = 0; i < 21 - title.length(); i++) {
            mDiffDataList2.add(BaseUtils.getRandomChar());
        }
        // Where split("") yields a leading empty string, the list reaches 22, and that entry is
        // dropped to get back to 21. This must happen before the shuffle, because only then is the
        // empty entry known to be at index 0.
        if (mDiffDataList2.size() == 22 && TextUtils.isEmpty(chars[0])) {
            mDiffDataList2.remove(0);
        }
        Collections.shuffle(mDiffDataList2);
        diffModeAdapter2.setNewInstance(mDiffDataList2);
    }

    /**
     * Example: for the title "AB", tapping "A" then "B" fills slots 0 and 1, changeIndex reaches
     * 2, the joined answer "AB" matches, and the dialog opens with type 1; any other pair gives
     * type 2.
     */
    private void setDiffDataList1Text(String data) {
        String title = viewModel.getCorrectTitle().getValue();
        mDiffDataList1.set(changeIndex, data);
        diffModeAdapter.notifyItemChanged(changeIndex);
        changeIndex += 1;
        if (title.length() == changeIndex) {
            StringBuilder answer = new StringBuilder();
            for (int i = 0; i < mDiffDataList1.size(); i++) {
                answer.append(mDiffDataList1.get(i));
            }
            selectDialog(answer.toString().equals(title) ? 1 : 2);
            // The filled characters stay visible until a retry or a new level rebuilds the slots.
            changeIndex = 0;
        }
    }

    /**
     * Takes the song for the current level and gathers up to three distinct song indices,
     * including its own, as title choices. It publishes them shuffled together with the correct
     * title, rebuilds the answer slots and character grid, then prepares the audio asynchronously
     * so onPrepared can start it.
     */
    private void initMediaPlayer() {
        try {
            // currentCustoms starts at 1, list indices start at 0
            JSONObject jsonObject = jsonArray.getJSONObject(mIndexList.get(currentCustoms - 1));
            String url = jsonObject.getString("url_id");
            List<Integer> songIndexes = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            songIndexes.add(mIndexList.get(currentCustoms - 1));
            titles.add(jsonObject.getString("title"));
            // Random draws from mIndexList, at most one per song in the list, so fewer than three
            // titles may be gathered when there are few distinct songs or draws repeat.
            // Distinctness is by index, so two songs with the same title can both appear.
            for (int i = 0; i < jsonArray.length(); i++) {
                Random random = new Random();
                int songIndex = mIndexList.get(random.nextInt(mIndexList.size()));
                if (!songIndexes.contains(songIndex)) {
                    songIndexes.add(songIndex);
                    titles.add(jsonArray.getJSONObject(songIndex).getString("title"));
                }
                if (songIndexes.size() == 3) {
                    break;
                }
            }
            Collections.shuffle(titles);
            viewModel.getTitleList().setValue(titles);
            // Set before setDiffDataList1, which reads this value for the slot count.
            viewModel.getCorrectTitle().setValue(jsonObject.getString("title"));
            setDiffDataList1();
            setDiffDataList2(jsonObject.getString("title"));

            // Reset returns the player to idle, which setDataSource requires whatever state the
            // previous song left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);

            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles between playing and paused. With isCardDelay true, only isPlay and the animations
     * change and the player is left alone; callers pass true right after initMediaPlayer, where
     * onPrepared starts playback.
     */
    private void setPlay(boolean isCardDelay) {
        if (isPlay) {
            binding.imageView4.clearAnimation();
            if (!isCardDelay && mediaPlayer.isPlaying())
                mediaPlayer.pause();
            isPlay = false;
        } else {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.music_rotate_anim1);
            animation.setInterpolator(new LinearInterpolator());
            binding.imageView4.startAnimation(animation);
            if (!isCardDelay && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            isPlay = true;
        }
        // Runs after isPlay is flipped, so the arm swings from 0 to 25 degrees when playback turns
        // on and from 25 back to 0 when it turns off.
        showSwingAnimation(binding.imageView5, 0, 25);
    }

    private void showSwingAnimation(View view, int fromDegrees, int toDegrees) {
        view.clearAnimation();
        // Both pivot coordinates are half the view's width, measured when the animation is built.
        float pivotX = view.getWidth() / 2.0F;
        float pivotY = view.getWidth() / 2.0F;
        float startDegrees = isPlay ? fromDegrees : toDegrees;
        float endDegrees = isPlay ? toDegrees : 0;
        RotateAnimation animation = new RotateAnimation(startDegrees, endDegrees,
                pivotX, pivotY);
        // 设置动画持续时间
        animation.setDuration(1000);
        // 设置动画结束之后的状态是否是动画的最终状态，true，表示是保持动画结束时的最终状态
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    private void selectDialog(int type) {
        // Pausing here leaves isPlay false, so the retry handlers' setPlay(false) resumes both
        // playback and the disc.
        if (isPlay) setPlay(false);
        HpCommonDialogMusic dialog = new HpCommonDialogMusic(this);
        String message = type == 1 ? "回答正确" : "不要灰心";
        int imageResId = type == 1 ? R.mipmap.module_hp_song_img19 : R.mipmap.module_hp_song_img17;
        if (maxCustoms == currentCustoms) {
            // Integer division, so with 7 levels each correct answer is worth 14 and a full score
            // is 98. This branch runs only when maxCustoms equals currentCustoms, which is at
            // least 1, so the divisor is never zero. The answer just given counts too.
            int correct = viewModel.getCorrectCustoms().getValue() + (type == 1 ? 1 : 0);
            int grade = (100 / maxCustoms) * correct;
            message = "猜对歌曲" + correct + ",得分" + grade + "分";
            imageResId = grade > 60 ? R.mipmap.module_hp_song_img19 : R.mipmap.module_hp_song_img17;
        }
        // The positive button reads "next song" before the final level and "restart" on it;
        // refreshMediaPlayer wraps to level 1 when passed maxCustoms + 1.
        dialog.setMessage(message)
                .setTips(maxCustoms == currentCustoms, "你的得分")
                .setImageResId(imageResId)
                .setSingle(type == 1)
                .setPositive(maxCustoms > currentCustoms ? "下一首" : "重新开始")
                .setRework("再试一次")
                .setOnClickBottomListener(new HpCommonDialogMusic.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        // The level advances only inside the membership check's callback, and the
                        // stored correct count grows only here, for a right answer.
                        MemberUtils.checkFuncEnableV2(HpSongDiffActivity.this, "funcName", new MemberUtils.ActionInterface() {
                            @Override
                            public void actionListener() {
                                if (type == 1) {
                                    viewModel.correctCustomsAdd();
                                }
                                refreshMediaPlayer(currentCustoms + 1);
                            }
                        });
                    }

                    @Override
                    public void onReworkClick() {
                        dialog.dismiss();
                        // A retry clears the slots but keeps the same song and character grid.
                        setDiffDataList1();
                        setPlay(false);
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        setDiffDataList1();
                        setPlay(false);
                    }
                })
                .show();
    }

    /**
     * Moves to the given level, or past maxCustoms goes back to level 1 with the correct count and
     * timer sum zeroed and the order reshuffled. isPlay is cleared so that setPlay(true) shows the
     * playing state without touching the player, which then starts from onPrepared because
     * isAutoPlay is set.
     */
    private void refreshMediaPlayer(int customs) {
        if (customs > maxCustoms) {
            currentCustoms = 1;
            viewModel.getCorrectCustoms().setValue(0);
            Collections.shuffle(mIndexList);
            viewModel.getTimSum().setValue(0);
        } else {
            currentCustoms = customs;
        }
        viewModel.getCurrentCustoms().setValue(currentCustoms);
        isAutoPlay = true;
        initMediaPlayer();
        isPlay = false;
        setPlay(true);
    }

    /**
     * Shows a reward video; finishing it, skipping it or failing to load it advances to the next
     * level, while the other callbacks do nothing.
     */
    private void loadVideoAd() {
        AdUtils.getInstance().loadRewardVideoAd((Activity) mContext, new AdUtils.RewAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdLoadError() {
                refreshMediaPlayer(currentCustoms + 1);
            }

            @Override
            public void onVideoComplete() {
                refreshMediaPlayer(currentCustoms + 1);
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onSkippedVideo() {
                refreshMediaPlayer(currentCustoms + 1);
            }
        });
    }
}
