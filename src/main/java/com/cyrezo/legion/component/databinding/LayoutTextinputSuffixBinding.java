/*
 * Inflates the suffix layout, optionally adds it to a parent, and binds its root LinearLayout, two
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

public final class LayoutTextinputSuffixBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the layout's top view must be a LinearLayout, or the cast in
   * inflate throws ClassCastException.
   */
  public final LinearLayout root;

  public final ImageButton ivSuffixEndDrawable;

  public final ImageButton ivSuffixStartDrawable;

  /**
   * Bound from R.id.tvTitle, not from an ID named title.
   */
  public final TextView title;

  public LayoutTextinputSuffixBinding(LinearLayout root,
      ImageButton ivSuffixEndDrawable, ImageButton ivSuffixStartDrawable,
      TextView title) {
    this.root = root;
    this.ivSuffixEndDrawable = ivSuffixEndDrawable;
    this.ivSuffixStartDrawable = ivSuffixStartDrawable;
    this.title = title;
  }

  public static LayoutTextinputSuffixBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached, without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  public static LayoutTextinputSuffixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params, and the view is added
    // only when asked. A true attachToParent therefore needs a non-null parent.
    View rootView = inflater.inflate(R.layout.layout_textinput_suffix, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.ivSuffixEndDrawable;
      ImageButton ivSuffixEndDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffixEndDrawable == null) {
        break missingId;
      }

      id = R.id.ivSuffixStartDrawable;
      ImageButton ivSuffixStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffixStartDrawable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTextinputSuffixBinding((LinearLayout) rootView, ivSuffixEndDrawable,
          ivSuffixStartDrawable, title);
    }
    // id holds the failed ID; for example, a missing ivSuffixStartDrawable gives a message ending
    // in id/ivSuffixStartDrawable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
