/*
 * Inflates the separator layout, optionally appends it to a parent, and returns an empty binding;
 * no child views are checked, only that the root is not null.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.cyverel.parent.R;

import viewbinding.ViewBinding;

public final class LayoutSeparatorBinding implements ViewBinding {
  @NonNull
  public static LayoutSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload yields a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is left to addView under the caller's flag.
    View root = inflater.inflate(R.layout.layout_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSeparatorBinding();
  }
}
