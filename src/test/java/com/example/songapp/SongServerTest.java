package com.example.songapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.fwlst.lib_base.member.MemberUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import songserver.SongServer;

/**
 * Base of the tests that need songs: the song server stand-in runs, the host's MediaPlayer takes any
 * song URL, and the member gate is open until the test ends.
 */
public abstract class SongServerTest {
    @BeforeClass
    public static void startServer() throws Exception {
        SongServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        SongServer.stop();
    }

    @Before
    public void openGate() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300000, 0));
        // As on a device, a call in the wrong state (start before a song is set) reports an error.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        MemberUtils.setPaid(true);
    }

    @After
    public void closeGate() {
        MemberUtils.setPaid(false);
    }

    /** Runs the main looper until what a background request brings has arrived. */
    protected static void await(BooleanSupplier arrived) throws InterruptedException {
        for (int i = 0; i < 200 && !arrived.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(arrived.getAsBoolean());
    }

    /** Waits for a background result to reach the main looper, then runs it. */
    protected static void awaitLateResult() throws InterruptedException {
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
