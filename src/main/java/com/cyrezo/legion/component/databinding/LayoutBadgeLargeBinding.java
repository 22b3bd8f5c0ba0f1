package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.legion.component.image.LgnImageView;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

/**
 * Checks the badge layout's four children and its card root, but keeps no reference to any of
 * them.
 */
public final class LayoutBadgeLargeBinding implements ViewBinding {
  public static LayoutBadgeLargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBadgeLargeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; attaching happens
    // below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_badge_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.ivEndIconDrawable;
      ImageView ivEndIconDrawable = ViewBindings.findChildViewById(root, id);
      if (ivEndIconDrawable == null) {
        break missingId;
      }

      id = R.id.ivImage;
      LgnImageView ivImage = ViewBindings.findChildViewById(root, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivStartIconDrawable;
      ImageView ivStartIconDrawable = ViewBindings.findChildViewById(root, id);
      if (ivStartIconDrawable == null) {
        break missingId;
      }

      id = R.id.tvBadgeLabel;
      TextView tvBadgeLabel = ViewBindings.findChildViewById(root, id);
      if (tvBadgeLabel == null) {
        break missingId;
      }

      // the root view must be a MaterialCardView
      MaterialCardView cardRoot = (MaterialCardView) root;
      return new LayoutBadgeLargeBinding();
    }
    // getResourceName gives the "package:id/entry" form, so the message shows which ID failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
