package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

/**
 * Binding for a layout attached straight into parent; it only confirms that four children exist.
 */
public final class LayoutBottombarBinding implements ViewBinding {
  public static LayoutBottombarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_bottombar, parent);
    // The order decides which ID is reported when several are missing; bottomNav is checked first
    // and any absence stops the checks.
    int id = R.id.bottomNav;
    if (ViewBindings.findChildViewById(parent, R.id.bottomNav) != null) {
      id = R.id.buttonMiddle;
      if (ViewBindings.findChildViewById(parent, R.id.buttonMiddle) != null) {
        id = R.id.containerMiddleButton;
        if (ViewBindings.findChildViewById(parent, R.id.containerMiddleButton) != null) {
          id = R.id.iconButton;
          if (ViewBindings.findChildViewById(parent, R.id.iconButton) != null) {
            return new LayoutBottombarBinding();
          }
        }
      }
    }
    final String msg = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(msg));
  }
}
