/*
 * Abstract binding base that FragmentAudioHomeBindingImpl extends: it holds the banner container
 * and the bound BaseViewModel, and leaves setData to the subclass.
 */
package com.example.module_lzq_caige.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fwlst.lib_base.viewModel.BaseViewModel;

/**
 * Data-binding base for fragment_audio_home: the banner slot, and the options that write into
 * data.currentType.
 */
public abstract class FragmentAudioHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Stays null until setData runs; the click callback of the subclass reads it afresh on each
   * click.
   */
  @Bindable
  protected BaseViewModel mData;

  protected FragmentAudioHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }
}
