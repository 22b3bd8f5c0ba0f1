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
 * Checks the small badge layout's four children and its card root, but keeps no reference to any
 * of them.
 */
public final class LayoutBadgeSmallBinding implements ViewBinding {
  public static LayoutBadgeSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBadgeSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true with a null parent,
    // addView fails.
    View root = inflater.inflate(R.layout.layout_badge_small, parent, false);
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

      // This layout uses the snake_case IDs iv_image and tv_badge_label, unlike the large badge,
      // so these lookups depend on that naming in the XML.
      id = R.id.iv_image;
      LgnImageView ivImage = ViewBindings.findChildViewById(root, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivStartIconDrawable;
      ImageView ivStartIconDrawable = ViewBindings.findChildViewById(root, id);
      if (ivStartIconDrawable == null) {
        break missingId;
      }

      id = R.id.tv_badge_label;
      TextView tvBadgeLabel = ViewBindings.findChildViewById(root, id);
      if (tvBadgeLabel == null) {
        break missingId;
      }

      // the root view must be a MaterialCardView
      MaterialCardView cardRoot = (MaterialCardView) root;
      return new LayoutBadgeSmallBinding();
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
