/*
 * Inflates the empty multiple-photo layout, optionally adds it to a parent, rejects a null root
 * and casts the root to ConstraintLayout before returning an empty binding; no child views are
 * looked up.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.cyverel.parent.R;

import viewbinding.ViewBinding;

public final class LayoutEmptyMultiplePhotoBinding implements ViewBinding {
  @NonNull
  public static LayoutEmptyMultiplePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMultiplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attachment, when requested, happens through addView so the
    // caller's flag decides it.
    View root = inflater.inflate(R.layout.layout_empty_multiple_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The root view must be a ConstraintLayout
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    return new LayoutEmptyMultiplePhotoBinding();
  }
}
