package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

/**
 * Runs the same six-child check as the other filled buttons, but drops the found views, so the
 * binding carries no fields.
 */
public final class LayoutButtonFillSmallBinding implements ViewBinding {
  public static LayoutButtonFillSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutButtonFillSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true with a null parent,
    // addView fails.
    View root = inflater.inflate(R.layout.layout_button_fill_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The check order decides which ID is reported when more than one child is absent.
      id = R.id.containerButton;
      ConstraintLayout containerButton = ViewBindings.findChildViewById(root, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.containerContent;
      LinearLayout containerContent = ViewBindings.findChildViewById(root, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.ivEndIconDrawable;
      ImageView ivEndIconDrawable = ViewBindings.findChildViewById(root, id);
      if (ivEndIconDrawable == null) {
        break missingId;
      }

      id = R.id.ivStartIconDrawable;
      ImageView ivStartIconDrawable = ViewBindings.findChildViewById(root, id);
      if (ivStartIconDrawable == null) {
        break missingId;
      }

      id = R.id.pbButton;
      ProgressBar pbButton = ViewBindings.findChildViewById(root, id);
      if (pbButton == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(root, id);
      if (tvText == null) {
        break missingId;
      }

      // the root view must be a MaterialCardView
      MaterialCardView cardRoot = (MaterialCardView) root;
      return new LayoutButtonFillSmallBinding();
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
