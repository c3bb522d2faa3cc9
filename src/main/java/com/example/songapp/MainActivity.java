/*
 * Puts one home fragment at a time into home_container; each tab click builds a new fragment and
 * replaces whatever is shown.
 */
package com.example.songapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.module_hp_song.HpSongMainFragment;
import com.example.module_lzq_caige.fragment.AudioHomeFragment;
import com.example.module_lzq_changgge.fragment.Fragment_Changgehome;

/**
 * The launcher: shows the three home screens one at a time, switched by three tabs.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_hp_song).setOnClickListener(v -> show(new HpSongMainFragment()));
        findViewById(R.id.tab_caige).setOnClickListener(v -> show(new AudioHomeFragment()));
        findViewById(R.id.tab_changge).setOnClickListener(v -> show(new Fragment_Changgehome()));
        // Only a fresh start adds the first home; after recreation the fragment manager restores
        // the one that was showing, and adding here would replace it with a new instance.
        if (savedInstanceState == null) {
            show(new HpSongMainFragment());
        }
    }

    private void show(Fragment home) {
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, home).commit();
    }
}
