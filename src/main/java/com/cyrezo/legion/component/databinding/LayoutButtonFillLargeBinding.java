package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

/**
 * Only verifies that the large button's six children exist and that its root is a card; the
 * binding exposes none of them.
 */
public final class LayoutButtonFillLargeBinding implements ViewBinding {
  public static LayoutButtonFillLargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutButtonFillLargeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_fill_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.containerButton;
      // Each lookup result is discarded, so only presence matters, and the first absent ID is the
      // one reported.
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.containerContent;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.ivEndIconDrawable;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.ivStartIconDrawable;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.pbButton;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tvText;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // the root view must be a MaterialCardView
      MaterialCardView cardRoot = (MaterialCardView) root;
      return new LayoutButtonFillLargeBinding();
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
