package com.maple.recorder.recording;

/**
 * Stand-in for the recorder library (com.maple.recorder), which no registry here serves: a recording
 * that starts and stops.
 */
public interface Recorder {
    void startRecording();

    void stopRecording();
}
