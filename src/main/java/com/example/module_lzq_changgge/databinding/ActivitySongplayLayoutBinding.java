/*
 * Holds the seven id-bearing views of the song-play screen as public final fields, set once by the
 * constructor from the views its subclass looks up.
 */
package com.example.module_lzq_changgge.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dirror.lyricviewx.LyricViewX;

/**
 * Data-binding base for activity_songplay_layout, which declares no variables.
 */
public abstract class ActivitySongplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivSongplayBack;

  @NonNull
  public final LyricViewX lyricView;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSongplayName;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvWancheng;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, slots
   * 1 to 7; _localFieldCount is the number of observed fields, which is 0 for this layout.
   */
  protected ActivitySongplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView ivSongplayBack, LyricViewX lyricView, TextView tvPlay,
      TextView tvSongplayName, TextView tvStop, TextView tvWancheng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivSongplayBack = ivSongplayBack;
    this.lyricView = lyricView;
    this.tvPlay = tvPlay;
    this.tvSongplayName = tvSongplayName;
    this.tvStop = tvStop;
    this.tvWancheng = tvWancheng;
  }
}
