/*
 * Holds a round's LiveData, which the activity writes and the binding observes, plus a main-thread
 * timer that adds one to timSum each second between startTim and stopTim. A round starts at 0
 * levels, level 1, 0 right answers and 0 seconds; titleList and correctTitle stay null until the
 * first level loads.
 */
package com.example.module_hp_song.viewModel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The state of a guess-song round: levels, correct answers, the seconds played, the offered titles and
 * the right one. The fill-in game shares it through HpSongDiffViewModel.
 */
public class HpSongNormalViewModel extends HpBaseViewModel {
    private final MutableLiveData<Integer> maxCustoms = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> currentCustoms = new MutableLiveData<>(1);
    private final MutableLiveData<Integer> correctCustoms = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> timSum = new MutableLiveData<>(0);
    private final MutableLiveData<List<String>> titleList = new MutableLiveData<>();
    private final MutableLiveData<String> correctTitle = new MutableLiveData<>();
    /**
     * The main looper keeps timSum.setValue on the main thread, where setValue must run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tim = new Runnable() {
        @Override
        public void run() {
            timSum.setValue(timSum.getValue() + 1);
            // Each tick reposts itself, so counting goes on until the callback is removed.
            handler.postDelayed(this, 1000);
        }
    };

    public MutableLiveData<Integer> getMaxCustoms() {
        return maxCustoms;
    }

    public MutableLiveData<Integer> getCurrentCustoms() {
        return currentCustoms;
    }

    public MutableLiveData<Integer> getCorrectCustoms() {
        return correctCustoms;
    }

    public MutableLiveData<Integer> getTimSum() {
        return timSum;
    }

    public MutableLiveData<List<String>> getTitleList() {
        return titleList;
    }

    public MutableLiveData<String> getCorrectTitle() {
        return correctTitle;
    }

    /** Counts the seconds into timSum, one a second, until stopTim. */
    public void startTim() {
        // Removing the callback first keeps a repeated startTim from running two chains that would
        // count twice a second.
        handler.removeCallbacks(tim);
        handler.postDelayed(tim, 1000);
    }

    public void stopTim() {
        handler.removeCallbacks(tim);
    }

    public void correctCustomsAdd() {
        // Read and then set on the main thread; the initial value 0 keeps the unboxing from
        // meeting null.
        correctCustoms.setValue(correctCustoms.getValue() + 1);
    }
}
