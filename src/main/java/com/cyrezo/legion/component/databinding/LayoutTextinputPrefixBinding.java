/*
 * Inflates the prefix layout, optionally adds it to a parent, and binds its root LinearLayout, two
 * ImageButtons and a title TextView. Children are looked up beneath the root in order. The first
 * one missing stops with a NullPointerException naming its ID, so a returned binding always has
 * all four fields set.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutTextinputPrefixBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the layout's top view must be a LinearLayout, or the cast in
   * inflate throws ClassCastException.
   */
  public final LinearLayout root;

  public final ImageButton ivPrefixEndDrawable;

  public final ImageButton ivPrefixStartDrawable;

  /**
   * Bound from R.id.tvTitle, not from an ID named title.
   */
  public final TextView title;

  public LayoutTextinputPrefixBinding(LinearLayout root,
      ImageButton ivPrefixEndDrawable, ImageButton ivPrefixStartDrawable,
      TextView title) {
    this.root = root;
    this.ivPrefixEndDrawable = ivPrefixEndDrawable;
    this.ivPrefixStartDrawable = ivPrefixStartDrawable;
    this.title = title;
  }

  public static LayoutTextinputPrefixBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached, without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  public static LayoutTextinputPrefixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params, and the view is added
    // only on request. A true attachToParent therefore needs a non-null parent.
    View rootView = inflater.inflate(R.layout.layout_textinput_prefix, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.ivPrefixEndDrawable;
      ImageButton ivPrefixEndDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivPrefixEndDrawable == null) {
        break missingId;
      }

      id = R.id.ivPrefixStartDrawable;
      ImageButton ivPrefixStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivPrefixStartDrawable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTextinputPrefixBinding((LinearLayout) rootView, ivPrefixEndDrawable,
          ivPrefixStartDrawable, title);
    }
    // id holds the ID whose lookup failed; for example, a missing tvTitle gives a message ending
    // in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
