/*
 * Runs the three-choice guess-song round. initView starts an HttpService request, and its
 * main-thread handler passes the reply to getDataList. getDataList builds the shuffled level order
 * and calls initMediaPlayer. initMediaPlayer publishes the offered titles and the right one to the
 * view model, then prepares that level's song asynchronously. A tapped title comes back through
 * currentType and selectDialog grades it; the dialog's positive button goes through
 * refreshMediaPlayer to the next level, or restarts after the last. The shared flags isPlay,
 * isAutoPlay and originalState decide which of these steps start or pause playback.
 */
package com.example.module_hp_song.activity.music;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.module_hp_song.BR;
import com.example.module_hp_song.R;
import com.example.module_hp_song.adapter.BubbleAdapter;
import com.example.module_hp_song.databinding.ActivityHpSongNormalBinding;
import com.example.module_hp_song.util.BubbleItem;
import com.example.module_hp_song.util.HpCommonDialogMusic;
import com.example.module_hp_song.viewModel.HpSongNormalViewModel;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.member.MemberUtils;
import com.fwlst.lib_base.service.HttpService;
import com.fwlst.lib_base.utils.BaseUtils;
import com.hjq.toast.Toaster;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The three-choice game: the round of HpSongDiffActivity, but the player taps one of the three titles
 * that initMediaPlayer puts into titleList. The binding shows them and writes the tapped one (1 to 3)
 * into currentType.
 */
public class HpSongNormalActivity extends BaseMvvmActivity<ActivityHpSongNormalBinding, HpSongNormalViewModel> implements View.OnClickListener {
    /**
     * Created once in initView, reset and reused for each level, and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Whether the screen is in its playing pose; setPlay flips it, so a caller that wants the
     * playing branch clears it first.
     */
    private boolean isPlay;
    /**
     * Set only after getDataList has parsed the list; until then the music button only shows a
     * toast.
     */
    private boolean isLoad;
    /**
     * Read by the prepared listener: true makes a newly prepared song start at once.
     */
    private boolean isAutoPlay;
    /**
     * One-based level number; the matching song index is mIndexList.get(currentCustoms - 1).
     */
    private int currentCustoms;
    /**
     * While it is 1 the completion listener ignores finished songs; the first prepare sets it to 2
     * for good.
     */
    private int originalState; //刚开始为1，准备完成后为2
    private JSONArray jsonArray;
    private final List<Integer> mIndexList = new ArrayList<>();
    /**
     * Levels in a round, taken from the intent extra, or 0 when the extra is missing.
     */
    private int maxCustoms;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_song_normal;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        isAutoPlay = true;
        currentCustoms = 1;
        originalState = 1;
        maxCustoms = getIntent().getIntExtra("maxCustoms", 0);
        // Mirrored into the view model so the binding can show the current and total levels.
        viewModel.getMaxCustoms().setValue(maxCustoms);
        BaseUtils.setStatusBar(this, -2560001);
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        // Bound to the main looper so that results from the request reach getDataList and Toaster
        // on the UI thread; what 404 reports a failure, and what 1 carries the body under "msg".
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Dropped once the screen is gone and its player released.
                if (isDestroyed()) return;
                if (msg.what == 404) {
                    Toaster.show("未请求到网络资源，请检查网络并重新进入");
                }
                if (msg.what == 1) {
                    getDataList(msg.getData().getString("msg"));
                }
            }
        };
        // The reply arrives later, so jsonArray stays null and isLoad stays false until the
        // handler has run.
        new HttpService("https://static.example/app-static/%E7%8C%9C%E6%AD%8C/%E7%8C%9C%E6%AD%8C.json", handler).start();

        binding.musicBtn.setOnClickListener(this);
        BubbleAdapter bubbleAdapter = new BubbleAdapter();
        binding.homeRw.setLayoutManager(new LinearLayoutManager(this));
        binding.homeRw.setAdapter(bubbleAdapter);
        binding.homeRw.start();
        List<BubbleItem> mDataList = new ArrayList<>();
        mDataList.add(new BubbleItem("猜歌太有意思了吧！", R.mipmap.aa_tx_1));
        mDataList.add(new BubbleItem("好多猜不出来", R.mipmap.aa_tx_2));
        mDataList.add(new BubbleItem("好听的音乐在趣猜歌", R.mipmap.aa_tx_4));
        mDataList.add(new BubbleItem("过五关、斩六将", R.mipmap.aa_tx_11));
        bubbleAdapter.setNewInstance(mDataList);

        mediaPlayer = new MediaPlayer();
        // After the first prepare, a finished song reloads the same level: initMediaPlayer draws
        // new distractors and prepares the song again, and the prepared listener restarts it
        // because originalState is 2. Clearing isPlay and then calling setPlay(true) only restores
        // the playing pose.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (originalState != 1) {
                isAutoPlay = false;
                initMediaPlayer();
                isPlay = false;
                setPlay(true);
            }
        });
        // The first prepare starts because isAutoPlay begins true; every later prepare starts
        // because originalState is then 2.
        mediaPlayer.setOnPreparedListener(mp -> {
            if (isAutoPlay || originalState != 1)
                mp.start();
            originalState = 2;
        });
        binding.returnTb.setNavigationOnClickListener(v -> finish());

        // A tapped title arrives as 1 to 3; 0 means none is picked.
        viewModel.getCurrentType().observe(this, pick -> {
            List<String> titles = viewModel.getTitleList().getValue();
            if (pick == 0 || titles == null || pick > titles.size()) return;
            // Storing 0 before grading means the held value is no pick, so it cannot be graded
            // again when it is next delivered; the 0 itself fails the check above.
            viewModel.getCurrentType().setValue(0);
            // Titles are compared by text. Example: titles [B, A, C], correct A, pick 2 →
            // titles.get(1) is A → dialog type 1; any other pick gives type 2.
            selectDialog(titles.get(pick - 1).equals(viewModel.getCorrectTitle().getValue()) ? 1 : 2);
        });
        setPlay(false);
        // Starts the seconds counter that the binding shows.
        viewModel.startTim();
    }

    @Override
    public void onClick(View v) {
        // With the list loaded, the button toggles between play and pause through setPlay(false),
        // which also drives the player.
        if (v.getId() == R.id.music_btn) {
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
        // The player is stopped, reset and released before the timer is stopped, so its runnable
        // posts no more ticks to this screen.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        viewModel.stopTim();
        AdUtils.getInstance().destroyBannerAd();
    }

    private void getDataList(String json) {
        try {
            jsonArray = new JSONArray(json);
            int jsonSize = jsonArray.length();
            // With fewer songs than levels the indices repeat in a cycle, so every level has one.
            for (int i = 0; i < Math.max(maxCustoms, jsonSize); i++) {
                // Example: 10 levels and 4 songs give 0,1,2,3,0,1,2,3,0,1; 3 levels and 5 songs
                // give 0 to 4, of which a round uses the first three.
                mIndexList.add(maxCustoms > jsonSize ? i % jsonSize : i);
            }
            Collections.shuffle(mIndexList);
            initMediaPlayer();
            // isLoad becomes true only after the first level is set up; a parse failure leaves it
            // false.
            isLoad = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initMediaPlayer() {
        try {
            // Requires jsonArray to be set and currentCustoms to lie between 1 and the size of
            // mIndexList.
            JSONObject jsonObject = jsonArray.getJSONObject(mIndexList.get(currentCustoms - 1));
            List<Integer> songIndexes = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            songIndexes.add(mIndexList.get(currentCustoms - 1));
            titles.add(jsonObject.getString("title"));
            // Up to three distinct songs, the right one among them at a random place.
            Random random = new Random();
            // Draws are capped at the song count, so a short list can give fewer than three
            // titles; repeated draws are skipped because songIndexes holds indices, not titles.
            for (int i = 0; i < jsonArray.length() && songIndexes.size() < 3; i++) {
                int songIndex = mIndexList.get(random.nextInt(mIndexList.size()));
                if (!songIndexes.contains(songIndex)) {
                    songIndexes.add(songIndex);
                    titles.add(jsonArray.getJSONObject(songIndex).getString("title"));
                }
            }
            // Shuffling places the right title at a random one of the offered positions.
            Collections.shuffle(titles);
            viewModel.getTitleList().setValue(titles);
            viewModel.getCorrectTitle().setValue(jsonObject.getString("title"));

            // reset returns the reused player to idle so that it accepts a new data source.
            // prepareAsync returns at once, and the prepared listener decides whether the song
            // starts.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(jsonObject.getString("url_id"));
            mediaPlayer.prepareAsync();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /** isCardDelay true changes only the animations and isPlay, and leaves the player alone. */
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
                // With isCardDelay false this branch starts the player, as it does for the first
                // tap of the music button.
                mediaPlayer.start();
            }
            isPlay = true;
        }
        // The needle swings from 0 to 25 degrees when playing and back when pausing.
        binding.imageView5.clearAnimation();
        // The pivot sits at half the width on both axes.
        float pivot = binding.imageView5.getWidth() / 2.0F;
        RotateAnimation swing = new RotateAnimation(isPlay ? 0 : 25, isPlay ? 25 : 0, pivot, pivot);
        swing.setDuration(1000);
        // Fill-after keeps the needle at its end angle once the swing finishes.
        swing.setFillAfter(true);
        binding.imageView5.startAnimation(swing);
    }

    /**
     * type 1 marks a right answer and 2 a wrong one.
     */
    private void selectDialog(int type) {
        // Pausing here takes the pause branch of setPlay, which pauses the player while the dialog
        // is up.
        if (isPlay) setPlay(false);
        HpCommonDialogMusic dialog = new HpCommonDialogMusic(this);
        String message = type == 1 ? "回答正确" : "不要灰心";
        int imageResId = type == 1 ? R.mipmap.module_hp_song_img19 : R.mipmap.module_hp_song_img17;
        // On the last level the dialog shows a round summary instead of a plain verdict.
        if (maxCustoms == currentCustoms) {
            // The answer just given counts: with 10 levels a full round scores 100.
            int correct = viewModel.getCorrectCustoms().getValue() + (type == 1 ? 1 : 0);
            // The integer division runs first: 10 levels and 7 right → 10 × 7 = 70; 3 levels and 3
            // right → 33 × 3 = 99. Any grade above 60 picks the first image.
            int grade = (100 / maxCustoms) * correct;
            message = "猜对歌曲" + correct + ",得分" + grade + "分";
            imageResId = grade > 60 ? R.mipmap.module_hp_song_img19 : R.mipmap.module_hp_song_img17;
        }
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
                        // The count and the level change run only in the callback passed to
                        // MemberUtils.checkFuncEnableV2.
                        MemberUtils.checkFuncEnableV2(HpSongNormalActivity.this, "funcName", () -> {
                            if (type == 1) {
                                // The stored count grows only here; the summary above added the
                                // current answer by itself.
                                viewModel.correctCustomsAdd();
                            }
                            refreshMediaPlayer(currentCustoms + 1);
                        });
                    }

                    @Override
                    public void onReworkClick() {
                        // Retry and close both resume the same level without changing any count,
                        // so the player can answer again.
                        dialog.dismiss();
                        setPlay(false);
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        setPlay(false);
                    }
                })
                .show();
    }

    private void refreshMediaPlayer(int customs) {
        // Going past the last level restarts the round.
        if (customs > maxCustoms) {
            // A restart clears the level, the right-answer count and the shown seconds, and
            // reshuffles the song order; the timer keeps counting from 0.
            currentCustoms = 1;
            viewModel.getCorrectCustoms().setValue(0);
            Collections.shuffle(mIndexList);
            viewModel.getTimSum().setValue(0);
        } else {
            currentCustoms = customs;
        }
        viewModel.getCurrentCustoms().setValue(currentCustoms);
        // Makes the prepared listener start the new song as soon as it is ready.
        isAutoPlay = true;
        initMediaPlayer();
        // Clearing isPlay forces setPlay into the playing branch; passing true leaves starting the
        // player to the prepared listener.
        isPlay = false;
        setPlay(true);
    }
}
