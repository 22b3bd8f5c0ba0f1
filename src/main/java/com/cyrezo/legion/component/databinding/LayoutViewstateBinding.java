/*
 * Inflates the view-state layout, optionally adds it to a parent, and wraps its root in a binding.
 * The layout's root must be a ViewFlipper.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import id.cyverel.parent.R;

import viewbinding.ViewBinding;

public final class LayoutViewstateBinding implements ViewBinding {
  public final ViewFlipper viewFlipper;

  public LayoutViewstateBinding(ViewFlipper rootView) {
    this.viewFlipper = rootView;
  }

  public static LayoutViewstateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutViewstateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added below only when attachToParent is
    // true, which needs a non-null parent.
    View view = inflater.inflate(R.layout.layout_viewstate, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // A null root is rejected with a NullPointerException labelled rootView before the cast to
    // ViewFlipper.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutViewstateBinding((ViewFlipper) view);
  }
}
