/*
 * Inflates the photo field layout as its own tree, adds it to a parent only when asked, and
 * requires five views beneath the root: containerPhotoField, an LgnViewState legionViewState, and
 * the TextViews tvHelper, tvHint and tvState. After the lookups the root is cast to LinearLayout
 * and an empty binding is returned; the first missing view instead raises a NullPointerException
 * naming its id.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrezo.legion.component.viewstate.LgnViewState;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutPhotoFieldBinding implements ViewBinding {
  @NonNull
  public static LayoutPhotoFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets an unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_photo_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups search beneath root; if legionViewState is absent, id still holds it at the break
    // and the three TextViews are not checked.
    missingId: {
      id = R.id.containerPhotoField;
      LinearLayout containerPhotoField = ViewBindings.findChildViewById(root, id);
      if (containerPhotoField == null) {
        break missingId;
      }

      id = R.id.legionViewState;
      LgnViewState legionViewState = ViewBindings.findChildViewById(root, id);
      if (legionViewState == null) {
        break missingId;
      }

      id = R.id.tvHelper;
      TextView tvHelper = ViewBindings.findChildViewById(root, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(root, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(root, id);
      if (tvState == null) {
        break missingId;
      }

      // The root view must be a LinearLayout
      LinearLayout rootLayout = (LinearLayout) root;
      return new LayoutPhotoFieldBinding();
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
