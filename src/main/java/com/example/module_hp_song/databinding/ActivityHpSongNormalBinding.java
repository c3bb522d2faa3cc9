/*
 * Declares the data-binding type for the activity_hp_song_normal layout. Every view with an ID is
 * a public final field, and the bound HpSongNormalViewModel lives in mData. The static inflate and
 * bind factories all pass the layout ID to ViewDataBinding's inflateInternal or bind. The concrete
 * subclass created there supplies the views to the constructor and implements setData.
 */
package com.example.module_hp_song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_song.R;
import com.example.module_hp_song.view.AutoPollRecyclerView;
import com.example.module_hp_song.viewModel.HpSongNormalViewModel;

public abstract class ActivityHpSongNormalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final AutoPollRecyclerView homeRw;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout modeRl;

  @NonNull
  public final ImageView musicBtn;

  @NonNull
  public final Toolbar returnTb;

  /**
   * It is written only by the subclass's setData and returned by getData; it stays null until a
   * model is bound.
   */
  @Bindable
  protected HpSongNormalViewModel mData;

  /**
   * The views arrive already located by the subclass. _localFieldCount is how many observable
   * listener slots that subclass reserves for the fields it watches.
   */
  protected ActivityHpSongNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView customsTbTitle, AutoPollRecyclerView homeRw,
      ImageView imageView2, ImageView imageView4, ImageView imageView5, ConstraintLayout modeRl,
      ImageView musicBtn, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.homeRw = homeRw;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.modeRl = modeRl;
    this.musicBtn = musicBtn;
    this.returnTb = returnTb;
  }

  /**
   * The subclass stores the model and schedules a rebind, so the views reflect it only after the
   * next binding pass.
   */
  public abstract void setData(@Nullable HpSongNormalViewModel data);

  @Nullable
  public HpSongNormalViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpSongNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpSongNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root, so root may be null only when nothing
    // is attached.
    return ViewDataBinding.<ActivityHpSongNormalBinding>inflateInternal(inflater, R.layout.activity_hp_song_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpSongNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpSongNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching is used, so the caller must place getRoot() into a container
    // itself.
    return ViewDataBinding.<ActivityHpSongNormalBinding>inflateInternal(inflater, R.layout.activity_hp_song_normal, null, false, component);
  }

  public static ActivityHpSongNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpSongNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_hp_song_normal layout, since the runtime lookup
    // behind this cast is keyed by that layout ID.
    return (ActivityHpSongNormalBinding)bind(component, view, R.layout.activity_hp_song_normal);
  }
}
