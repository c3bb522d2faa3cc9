/*
 * Records the microphone to a WAV file: startRecording writes a blank 44-byte header, then a
 * thread lets the transport copy reads into the file; stopRecording must follow, which stops the
 * transport, joins that thread, releases the AudioRecord and overwrites the header with sizes
 * taken from the file length (mono, 16-bit, 44100 Hz gives 88200 bytes per second).
 */
package com.maple.recorder.recording;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the recorder library's (com.maple.recorder) WAV recorder: records the microphone through
 * android.media.AudioRecord on a thread of its own into the file, and writes the WAV header when the
 * recording stops.
 */
public class MsRecorder implements Recorder {
    private static final int HEADER_SIZE = 44;
    private final File file;
    private final AudioRecordConfig config;
    private final PullTransport transport;
    private AudioRecord audioRecord;
    private Thread thread;

    private MsRecorder(File file, AudioRecordConfig config, PullTransport transport) {
        this.file = file;
        this.config = config;
        this.transport = transport;
    }

    public static Recorder wav(File file, AudioRecordConfig config, PullTransport transport) {
        return new MsRecorder(file, config, transport);
    }

    @Override
    public void startRecording() {
        file.getParentFile().mkdirs();
        int bufferSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig, config.audioFormat, bufferSize);
        audioRecord.startRecording();
        thread = new Thread(() -> {
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                out.write(new byte[HEADER_SIZE]);
                transport.transfer(audioRecord, bufferSize, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        thread.start();
    }

    @Override
    public void stopRecording() {
        transport.stop();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
            wav.write(header((int) wav.length() - HEADER_SIZE));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private byte[] header(int dataLength) {
        int channels = config.channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        int bits = config.audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        ByteBuffer header = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLength)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) channels).putInt(config.sampleRate).putInt(config.sampleRate * channels * bits / 8)
                .putShort((short) (channels * bits / 8)).putShort((short) bits)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLength);
        return header.array();
    }
}
