/*
 * Default reads the AudioRecord into one reused buffer until stop() clears its volatile flag from
 * another thread, writing each positive read and passing the listener a chunk over that same
 * buffer.
 */
package com.maple.recorder.recording;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the recorder library's (com.maple.recorder) transport: pulls the microphone's chunks
 * from an AudioRecord into the output until stopped, and hands each chunk to the listener.
 */
public interface PullTransport {
    void transfer(AudioRecord audioRecord, int bufferSize, OutputStream out) throws IOException;

    void stop();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    /** A chunk of 16-bit little-endian samples. */
    class AudioChunk {
        private final byte[] bytes;
        private final int length;

        AudioChunk(byte[] bytes, int length) {
            this.bytes = bytes;
            this.length = length;
        }

        public int maxAmplitude() {
            int max = 0;
            for (int i = 0; i + 1 < length; i += 2) {
                max = Math.max(max, Math.abs((short) ((bytes[i] & 0xff) | (bytes[i + 1] << 8))));
            }
            return max;
        }
    }

    class Default implements PullTransport {
        private OnAudioChunkPulledListener listener;
        private volatile boolean pulling;

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void transfer(AudioRecord audioRecord, int bufferSize, OutputStream out) throws IOException {
            pulling = true;
            byte[] buffer = new byte[bufferSize];
            while (pulling) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    if (listener != null) {
                        listener.onAudioChunkPulled(new AudioChunk(buffer, read));
                    }
                }
            }
        }

        @Override
        public void stop() {
            pulling = false;
        }
    }
}
