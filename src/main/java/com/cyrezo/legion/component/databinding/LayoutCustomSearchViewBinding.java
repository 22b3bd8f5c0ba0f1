/*
 * Inflates the custom search view layout as a standalone tree, optionally appends it to a parent,
 * and requires an ImageButton btnSearchOrClose and an EditText etSearch beneath the root. The root
 * is then cast to MaterialCardView before an empty binding is returned; a missing child raises a
 * NullPointerException naming its id.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutCustomSearchViewBinding implements ViewBinding {
  @NonNull
  public static LayoutCustomSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, giving a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
    // parameters while keeping attachment under the caller's flag.
    View root = inflater.inflate(R.layout.layout_custom_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.btnSearchOrClose;
      ImageButton btnSearchOrClose = ViewBindings.findChildViewById(root, id);
      if (btnSearchOrClose == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(root, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root view must be a MaterialCardView
      MaterialCardView card = (MaterialCardView) root;
      return new LayoutCustomSearchViewBinding();
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
