/*
 * Exposes the song-list RecyclerView of the home fragment layout as a final field set by the
 * constructor.
 */
package com.example.module_lzq_changgge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for fragment_changgehome_layout, which declares no variables.
 */
public abstract class FragmentChanggehomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlcvSonglist;

  /**
   * _localFieldCount is 0 as passed by the subclass, since nothing is observed.
   */
  protected FragmentChanggehomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlcvSonglist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlcvSonglist = rlcvSonglist;
  }
}
