package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

/**
 * Binding for a layout inflated straight into the given parent; it checks three required children
 * and holds no view references.
 */
public final class LayoutAvatarBadgeSmallBinding implements ViewBinding {
  public static LayoutAvatarBadgeSmallBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, so every child lookup searches parent itself, which is why
    // a null parent is rejected above.
    inflater.inflate(R.layout.layout_avatar_badge_small, parent);
    // id always holds the ID being checked, so the exception names the first missing view.
    int id = R.id.ivBadgeIcon;
    if (ViewBindings.findChildViewById(parent, R.id.ivBadgeIcon) != null) {
      id = R.id.lacContainer;
      if (ViewBindings.findChildViewById(parent, R.id.lacContainer) != null) {
        id = R.id.tvBadgeNumber;
        if (ViewBindings.findChildViewById(parent, R.id.tvBadgeNumber) != null) {
          return new LayoutAvatarBadgeSmallBinding();
        }
      }
    }
    final String msg = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(msg));
  }
}
