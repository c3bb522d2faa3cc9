/*
 * Abstract binding base that FragmentHpSongMainBindingImpl extends: it holds the banner container
 * and the bound HpBaseViewModel, and leaves setData to the subclass.
 */
package com.example.module_hp_song.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_song.viewModel.HpBaseViewModel;

/**
 * Data-binding base for fragment_hp_song_main: the banner slot, and the options that write into
 * data.currentType.
 */
public abstract class FragmentHpSongMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Null until setData is called; the subclass's click callback reads it at click time.
   */
  @Bindable
  protected HpBaseViewModel mData;

  protected FragmentHpSongMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  public abstract void setData(@Nullable HpBaseViewModel data);

  @Nullable
  public HpBaseViewModel getData() {
    return mData;
  }
}
