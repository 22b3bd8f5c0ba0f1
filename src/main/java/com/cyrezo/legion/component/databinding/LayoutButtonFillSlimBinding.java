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
 * Binding for the slim filled button: the card root plus six children, all non-null when built by
 * inflate.
 */
public final class LayoutButtonFillSlimBinding implements ViewBinding {
  public final MaterialCardView cardView;

  public final ConstraintLayout containerButton;

  public final LinearLayout containerContent;

  public final ImageView ivEndIconDrawable;

  public final ImageView ivStartIconDrawable;

  public final ProgressBar pbButton;

  public final TextView tvText;

  public LayoutButtonFillSlimBinding(MaterialCardView rootView,
      ConstraintLayout containerButton, LinearLayout containerContent,
      ImageView ivEndIconDrawable, ImageView ivStartIconDrawable,
      ProgressBar pbButton, TextView tvText) {
    this.cardView = rootView;
    this.containerButton = containerButton;
    this.containerContent = containerContent;
    this.ivEndIconDrawable = ivEndIconDrawable;
    this.ivStartIconDrawable = ivStartIconDrawable;
    this.pbButton = pbButton;
    this.tvText = tvText;
  }

  public static LayoutButtonFillSlimBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutButtonFillSlimBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; the root is added by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_button_fill_slim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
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

      // Casting root throws ClassCastException unless the layout root is a MaterialCardView.
      return new LayoutButtonFillSlimBinding((MaterialCardView) root, containerButton,
          containerContent, ivEndIconDrawable, ivStartIconDrawable, pbButton, tvText);
    }
    // Reports the ID left in id by the failed check.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
