package com.example.module_hp_song.viewModel;

/**
 * The fill-in game's round: the same state as the three-choice game's.
 */
public class HpSongDiffViewModel extends HpSongNormalViewModel {
}
