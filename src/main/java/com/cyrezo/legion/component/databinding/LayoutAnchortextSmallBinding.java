/*
 * Inflates the small anchor text layout, finds its divider, two icons and text by ID, and returns
 * them together as one binding. If a required child is absent from the inflated layout, inflate
 * throws instead of returning.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

/**
 * Holds the LinearLayout root of the small anchor text and its four required children.
 */
public final class LayoutAnchortextSmallBinding implements ViewBinding {
  public final LinearLayout root;

  public final MaterialDivider divAnchorText;

  public final ImageView ivEndIconDrawable;

  public final ImageView ivStartIconDrawable;

  public final TextView tvText;

  public LayoutAnchortextSmallBinding(LinearLayout root, MaterialDivider divAnchorText,
      ImageView ivEndIconDrawable, ImageView ivStartIconDrawable, TextView tvText) {
    this.root = root;
    this.divAnchorText = divAnchorText;
    this.ivEndIconDrawable = ivEndIconDrawable;
    this.ivStartIconDrawable = ivStartIconDrawable;
    this.tvText = tvText;
  }

  /**
   * The layout is always inflated unattached, so rootView is the layout's own root, which the
   * LinearLayout cast needs. Attaching is done separately and needs a non-null parent.
   */
  public static LayoutAnchortextSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_anchortext_small, parent, false);
    // The view is added to parent before the lookups, so parent already holds it if a lookup then
    // fails.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Lookups run in the declared order, and each stores its ID in id first, so a break reports
    // the first absent view. For example, if only tvText is absent, id is R.id.tvText.
    missingId: {
      id = R.id.divAnchorText;
      MaterialDivider divAnchorText = ViewBindings.findChildViewById(rootView, id);
      if (divAnchorText == null) {
        break missingId;
      }

      id = R.id.ivEndIconDrawable;
      ImageView ivEndIconDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIconDrawable == null) {
        break missingId;
      }

      id = R.id.ivStartIconDrawable;
      ImageView ivStartIconDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIconDrawable == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutAnchortextSmallBinding((LinearLayout) rootView, divAnchorText,
          ivEndIconDrawable, ivStartIconDrawable, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message ends in id/ and the view's
    // ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
