package com.example.songapp;

import android.app.Application;

import com.hjq.toast.Toaster;

/**
 * The app: gives Toaster the application its toasts are shown through.
 */
public class SongApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Toaster.init(this);
    }
}
