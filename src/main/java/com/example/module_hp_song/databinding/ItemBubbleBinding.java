/*
 * Binds the item_bubble layout to typed fields. inflate builds the view tree and hands it to bind,
 * which looks up an ImageView and a TextView by ID and keeps them with the LinearLayout root. A
 * missing child ends in an exception, so no field of a returned binding is ever null.
 */
package com.example.module_hp_song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hp_song.R;

public final class ItemBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHomeImg;

  @NonNull
  public final TextView itemHomeText1;

  private ItemBubbleBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHomeImg,
      @NonNull TextView itemHomeText1) {
    this.rootView = rootView;
    this.itemHomeImg = itemHomeImg;
    this.itemHomeText1 = itemHomeText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view. Attaching, when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBubbleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a view is missing, the break leaves it holding
    // that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.item_home_img;
      ImageView itemHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImg == null) {
        break missingId;
      }

      id = R.id.item_home_text1;
      TextView itemHomeText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeText1 == null) {
        break missingId;
      }

      return new ItemBubbleBinding((LinearLayout) rootView, itemHomeImg, itemHomeText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
