/*
 * Declares the data-binding type for the activity_hp_song_diff layout. It exposes each view with
 * an ID as a public final field and keeps the bound HpSongDiffViewModel in mData. It also offers
 * static inflate and bind factories, which all hand the layout ID to ViewDataBinding's
 * inflateInternal or bind. The subclass created there locates the views, passes them to the
 * constructor and implements setData, so the fields are filled before any caller sees the object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_song.R;
import com.example.module_hp_song.view.AutoPollRecyclerView;
import com.example.module_hp_song.viewModel.HpSongDiffViewModel;

public abstract class ActivityHpSongDiffBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final RecyclerView diffCheckRv;

  @NonNull
  public final RecyclerView diffSelectRv;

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
   * It is written only by the subclass's setData and read by getData and by the subclass when it
   * recomputes texts; it stays null until setData is called.
   */
  @Bindable
  protected HpSongDiffViewModel mData;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the subclass may register listeners in; the diff implementation passes 4, one per
   * LiveData it watches.
   */
  protected ActivityHpSongDiffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView customsTbTitle, RecyclerView diffCheckRv,
      RecyclerView diffSelectRv, AutoPollRecyclerView homeRw, ImageView imageView2,
      ImageView imageView4, ImageView imageView5, ConstraintLayout modeRl, ImageView musicBtn,
      Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.diffCheckRv = diffCheckRv;
    this.diffSelectRv = diffSelectRv;
    this.homeRw = homeRw;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.modeRl = modeRl;
    this.musicBtn = musicBtn;
    this.returnTb = returnTb;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the TextViews
   * change on the next binding pass rather than during this call.
   */
  public abstract void setData(@Nullable HpSongDiffViewModel data);

  @Nullable
  public HpSongDiffViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpSongDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpSongDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; root may be null only when
    // nothing is to be attached.
    return ViewDataBinding.<ActivityHpSongDiffBinding>inflateInternal(inflater, R.layout.activity_hp_song_diff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpSongDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpSongDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityHpSongDiffBinding>inflateInternal(inflater, R.layout.activity_hp_song_diff, null, false, component);
  }

  public static ActivityHpSongDiffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpSongDiffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_hp_song_diff layout, because the runtime lookup is
    // keyed by that layout ID before the cast.
    return (ActivityHpSongDiffBinding)bind(component, view, R.layout.activity_hp_song_diff);
  }
}
