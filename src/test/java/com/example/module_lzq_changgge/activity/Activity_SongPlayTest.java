/*
 * Exercises the sing screen under Robolectric: lyrics load from the song server by name and type,
 * singing needs the record permission, a fake microphone feeds audio while the lyrics advance, and
 * finishing saves a WAV whose header the test reads back. The second test leaves the screen
 * through destroy without singing.
 */
package com.example.module_lzq_changgge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dirror.lyricviewx.LyricViewX;
import com.example.module_lzq_changgge.R;
import com.example.songapp.SongServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

/** Lyrics from the song server, singing with the microphone recorded, and saving the WAV. */
@RunWith(RobolectricTestRunner.class)
public class Activity_SongPlayTest extends SongServerTest {
    @Test
    public void singRecordAndSave() throws Exception {
        Intent intent = new Intent().putExtra("name", "晚风").putExtra("type", "mp3");
        Activity_SongPlay activity = Robolectric.buildActivity(Activity_SongPlay.class, intent).setup().get();
        LyricViewX lyrics = activity.findViewById(R.id.lyricView);
        await(() -> lyrics.getText().toString().startsWith("晚风吹过小河旁\n"));
        // The first line is black before singing starts.
        assertEquals(Color.BLACK, firstLineColour(lyrics));

        // Finishing before any recording shows a toast.
        activity.findViewById(R.id.tv_wancheng).performClick();
        assertEquals("未开始录音", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_play).performClick();
        // Without RECORD_AUDIO a dialog asks for it and the play button stays visible.
        assertEquals("请开启权限", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_play).getVisibility());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The host's microphone: a chunk of rising samples every 10 ms.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Bytes run 0, 1, 2 and on; (byte) 128 wraps to -128.
                for (int i = 0; i < sizeInBytes; i++) audioData[offsetInBytes + i] = (byte) i;
                try {
                    // The 10 ms sleep paces reads like a real device instead of spinning.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
        activity.findViewById(R.id.tv_play).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_stop).getVisibility());
        // After 1.5 s of playback the first lyric line has turned red.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(Color.RED, firstLineColour(lyrics));
        activity.findViewById(R.id.tv_stop).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_play).getVisibility());
        // Gives the background recording time to wind down before the next take.
        Thread.sleep(100);
        // Singing again records a new take in place of the first.
        activity.findViewById(R.id.tv_play).performClick();
        Thread.sleep(100);

        // The toast carries the saved path after the prefix, and the screen finishes.
        activity.findViewById(R.id.tv_wancheng).performClick();
        String saved = ShadowToast.getTextOfLatestToast().toString();
        assertTrue(saved.startsWith("录音保存地址："));
        assertTrue(activity.isFinishing());
        // Lets the file be written before its header is read.
        Thread.sleep(300);
        try (RandomAccessFile wav = new RandomAccessFile(saved.substring("录音保存地址：".length()), "r")) {
            byte[] header = new byte[44];
            wav.readFully(header);
            ByteBuffer fields = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            assertEquals("RIFF", new String(header, 0, 4, "US-ASCII"));
            // Offset 40 holds the little-endian data size; with a 44-byte header it equals the
            // file length minus 44, so an 88244-byte file gives 88200.
            assertEquals(wav.length() - 44, fields.getInt(40));
            assertTrue(fields.getInt(40) > 0);
        }
    }

    @Test
    public void backWithoutSingingOnceAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent().putExtra("name", "晚风").putExtra("type", "mp3");
        // Passes if the screen can be destroyed after setup without ever recording.
        Robolectric.buildActivity(Activity_SongPlay.class, intent).setup().pause().stop().destroy();
    }

    /**
     * Reads the colour of the first span covering character 0; throws if the line carries no
     * ForegroundColorSpan.
     */
    private static int firstLineColour(LyricViewX lyrics) {
        Spanned text = (Spanned) lyrics.getText();
        return text.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }
}
