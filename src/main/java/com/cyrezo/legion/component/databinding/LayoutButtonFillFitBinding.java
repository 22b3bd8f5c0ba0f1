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
 * Holds the card root and six required children of the fit filled button; every field is non-null
 * once inflate returns it.
 */
public final class LayoutButtonFillFitBinding implements ViewBinding {
  public final MaterialCardView cardView;

  public final ConstraintLayout containerButton;

  public final LinearLayout containerContent;

  public final ImageView ivEndIconDrawable;

  public final ImageView ivStartIconDrawable;

  public final ProgressBar pbButton;

  public final TextView tvText;

  /**
   * Stores the views as given without checking them; only inflate guarantees they are present.
   */
  public LayoutButtonFillFitBinding(MaterialCardView rootView,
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

  public static LayoutButtonFillFitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutButtonFillFitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_button_fill_fit, parent, false);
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

      // The cast throws ClassCastException if the layout root is not a MaterialCardView, and it
      // runs only after all six children are found.
      return new LayoutButtonFillFitBinding((MaterialCardView) root, containerButton,
          containerContent, ivEndIconDrawable, ivStartIconDrawable, pbButton, tvText);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
