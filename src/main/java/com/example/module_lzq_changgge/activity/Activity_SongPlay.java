/*
 * Plays a song streamed from an address built from the intent's name and type, shows its lyrics in
 * step with playback, and records the microphone to a WAV file. initView reads the intent, fixes
 * the save path, prepares a recorder and the lyric view, starts a background lyrics download and
 * starts polling the player position every 100 ms. The play button first asks for microphone
 * permission and passes a membership check. It then replaces the recorder, starts playback and
 * recording, and sets isStarting. The finish button saves only while isStarting is true, and the
 * click handlers, saveRecord and onDestroy all share isStarting, recorder and mediaPlayer.
 */
package com.example.module_lzq_changgge.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.dirror.lyricviewx.LyricViewX;
import com.example.module_lzq_changgge.R;
import com.example.module_lzq_changgge.bean.LyricLine;
import com.example.module_lzq_changgge.databinding.ActivitySongplayLayoutBinding;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.member.MemberUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.maple.recorder.recording.AudioRecordConfig;
import com.maple.recorder.recording.MsRecorder;
import com.maple.recorder.recording.PullTransport;
import com.maple.recorder.recording.Recorder;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Activity_SongPlay extends BaseMvvmActivity<ActivitySongplayLayoutBinding, BaseViewModel> {

    private List<LyricLine> lyricsList = new ArrayList<>();

    private MediaPlayer mediaPlayer;
    /**
     * Holds the current polling task so startLyricsUpdate, stopLyricsUpdate and onDestroy can
     * remove it from handler; each start replaces it with a new instance.
     */
    private Runnable updateLyricsRunnable;
    private Handler handler = new Handler();

    private String songname;
    private String songurl;
    private String type;

    private String lrcurl;
    private String voicePath;

    /**
     * Null when the microphone permission was missing at creation and after saveRecord; replaced
     * on every play tap.
     */
    Recorder recorder; // 录制变量

    @Override
    protected int initLayout() {
        return R.layout.activity_songplay_layout;
    }

    @Override
    protected void initView() {
        //加载banner广告
        AdUtils.getInstance().loadBannerAd(Activity_SongPlay.this, binding.bannerContainer);

        // getData must run before getVoicePath because the file name includes songname, and
        // voicePath must be set before getRecorder, which writes to it.
        getData();
        BaseUtils.setStatusBarLucency(Activity_SongPlay.this);
        mediaPlayer = new MediaPlayer();
        voicePath = getVoicePath(); // 录制下来的东西保存的地址
        recorder = getRecorder();
        setLyricview();

        // 加载歌词 开始更新歌词
        new LoadLyricsTask().execute(lrcurl);
        // Polling starts here, before any playback; each tick only moves the lyric view while
        // mediaPlayer is playing.
        startLyricsUpdate();

        onClick();
    }

    private void getData() {
        songname = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        // The audio address is the base path plus the name with the intent's type as extension;
        // lrcurl uses the same base and name with a fixed .lrc extension, so the lyrics file must
        // sit beside the audio under the same name.
        songurl = "https://cdn.songs.example/app-static/音频资源/天天K歌/" + songname + "." + type;
        lrcurl = "https://cdn.songs.example/app-static/音频资源/天天K歌/" + songname + ".lrc";
        binding.tvSongplayName.setText(songname);
        Log.d("lzq", "getData: " + songurl);
    }

    private void setLyricview() {
        binding.lyricView.setCurrentColor(Color.parseColor("#FF0000"));
        binding.lyricView.setNormalColor(Color.parseColor("#000000"));
        // Lyric lines are drawn in black at size 30; the current line is drawn in red at size 50.
        binding.lyricView.setNormalTextSize(30);
        binding.lyricView.setCurrentTextSize(50);
        // Dragging is enabled, but the play-click callback only returns false and never touches
        // mediaPlayer.
        binding.lyricView.setDraggable(true, new LyricViewX.OnPlayClickListener() {
            @Override
            public boolean onPlayClick(long time) {
                return false;
            }
        });
    }

    private void onClick() {

        binding.ivSongplayBack.setOnClickListener(v -> finish());
        binding.tvPlay.setOnClickListener(v -> {

            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.RECORD_AUDIO);
            AllowPermissionUseCase.requestWithPreviewDialogMulti(Activity_SongPlay.this, permissions,
                    "组合", "请开启权限", () -> {
                        //权限获取成功回调函数
                        MemberUtils.checkFuncEnableV2(Activity_SongPlay.this, "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                            @Override
                            public void actionListener() {
                                // createRecorder runs before startRecording so that a take still
                                // running is stopped and a fresh recorder is built; if permission
                                // was first granted through this dialog, the recorder built in
                                // initView is null and this call replaces it.
                                createRecorder();
                                playMusic();
                                // Marks an active take; saveRecord, createRecorder and onDestroy
                                // read it to decide whether to stop the recorder.
                                isStarting = true;
                                binding.tvStop.setVisibility(View.VISIBLE);
                                binding.tvPlay.setVisibility(View.GONE);
                                recorder.startRecording(); // 开始录制
                            }
                        });
                        return null;
                    });
        });
        binding.tvStop.setOnClickListener(v -> {
            // Pauses playback and lyrics only. The recorder keeps running until saveRecord, the next
            // play tap or onDestroy.
            pauseMusic();
            binding.tvStop.setVisibility(View.GONE);
            binding.tvPlay.setVisibility(View.VISIBLE);
        });
        binding.tvWancheng.setOnClickListener(v -> {
            MemberUtils.checkFuncEnableV2(Activity_SongPlay.this, "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    // Without a started take there is nothing to stop, so only a toast is shown.
                    if (isStarting) {
                        saveRecord();
                    } else {
                        Toaster.show("未开始录音");
                    }
                }
            });
        });
    }

    private boolean isStarting = false;

    private void saveRecord() {
        // Clearing isStarting and recorder before finish keeps onDestroy from stopping the same
        // recorder a second time; the toast shows the path fixed in initView.
        isStarting = false;
        recorder.stopRecording();
        recorder = null;
        Toaster.show("录音保存地址：" + voicePath);
        finish();
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放资源
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // A recorder made at start, with the permission already granted, is stopped only once it has
        // started.
        if (recorder != null && isStarting) {
            recorder.stopRecording();
            recorder = null;
        }
        AdUtils.getInstance().destroyBannerAd();

        // Removing the polling task ends the 100 ms loop so it no longer touches the binding after
        // destruction.
        handler.removeCallbacks(updateLyricsRunnable);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and lyric polling; recording continues.
        pauseMusic();
    }

    private void pauseMusic() {
        // Polling is stopped only when the song was actually playing; once stopped it stays off
        // until the prepared listener calls startLyricsUpdate again.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopLyricsUpdate();
        }
    }

    private void playMusic() {
        try {
            // reset drops the previous source, so a play tap after a pause restarts the song from
            // the beginning instead of resuming.
            mediaPlayer.reset();
            // 设置音乐文件的路径
            mediaPlayer.setDataSource(songurl);
            // prepareAsync returns at once; the prepared listener starts playback and restarts
            // polling when the stream is ready. An IOException from setDataSource is only printed,
            // and the player stays unstarted.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                mediaPlayer.start();
                // 开始更新歌词
                startLyricsUpdate();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void startLyricsUpdate() {
        // 先移除之前的定时任务，避免重复循环
        handler.removeCallbacks(updateLyricsRunnable);
        updateLyricsRunnable = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    binding.lyricView.updateTime(currentPosition);
                }
                // 定时更新
                handler.postDelayed(this, 100);
            }
        };
        handler.post(updateLyricsRunnable);
    }

    private void stopLyricsUpdate() {
        handler.removeCallbacks(updateLyricsRunnable);
    }

    /**
     * Downloads the whole .lrc text off the main thread and hands it to the lyric view on the main
     * thread; on IOException the text read so far, possibly empty, is still passed to loadLrc.
     */
    private class LoadLyricsTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            StringBuilder lyricsContent = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(params[0]).openStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so "\n" is added back to keep one lyric line
                    // per text line for parsing.
                    lyricsContent.append(line).append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return lyricsContent.toString();
        }

        @Override
        protected void onPostExecute(String lyrics) {
            // 设置歌词，并解析
            Log.d("lzq", "onPostExecute: " + lyrics);
            binding.lyricView.loadLrc(lyrics);
        }
    }

    // 创建录制对象
    private Recorder getRecorder() {
        // 首先检查麦克风权限是否已授予
        int permissionStatus = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);
        // Without the permission the caller receives a null recorder and a toast is shown.
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            // 如果没有麦克风权限，提示用户
            Toast.makeText(mContext, "没有 RECORD_AUDIO 权限，无法开始录音～", Toast.LENGTH_SHORT).show();
            return null;
        } else {
            // 麦克风权限已授予，继续创建 MsRecorder 对象
            return MsRecorder.wav(new File(voicePath), recordConfig, new PullTransport.Default()
                    .setOnAudioChunkPulledListener(audioChunk -> {
                        Log.d("数据监听", "最大值 : " + audioChunk.maxAmplitude());
                    })
            );
        }
    }

    // 录制配置
    private final AudioRecordConfig recordConfig = new AudioRecordConfig();

    // 获取音频保存地址
    private String getVoicePath() {
        // For songname "Song" the name is "唱歌大全_Song" followed directly by the yyyy_MM_dd_HH_mm_ss
        // stamp and ".wav", inside the Downloads folder of external storage; it is computed once,
        // so every take in this activity targets the same file.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String date = simpleDateFormat.format(new Date());

        // 创建文件的基本信息
        String fileName = "唱歌大全" + "_" + songname + date;
        String filePath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + fileName + ".wav";

        Log.d("maple_log", "filePath: " + filePath);
        return filePath;
    }

    private void createRecorder() {
        // A take still recording from an earlier play tap is stopped before the new one replaces it.
        if (isStarting) {
            recorder.stopRecording();
        }
        recorder = getRecorder();
    }
}
