/*
 * Binds the item_diff_mode layout, whose LinearLayout root holds one required TextView. inflate
 * builds the tree and bind checks for that child, throwing rather than returning a binding without
 * it.
 */
package com.example.module_hp_song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hp_song.R;

public final class ItemDiffModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDiffText1;

  private ItemDiffModeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDiffText1) {
    this.rootView = rootView;
    this.itemDiffText1 = itemDiffText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiffModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiffModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here so parent only supplies layout params. The optional attach
    // happens in the addView step.
    View root = inflater.inflate(R.layout.item_diff_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiffModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_diff_text1;
      TextView itemDiffText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDiffText1 == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast requires the root itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemDiffModeBinding((LinearLayout) rootView, itemDiffText1);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
