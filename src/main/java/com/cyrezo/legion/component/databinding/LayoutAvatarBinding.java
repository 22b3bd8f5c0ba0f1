package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutAvatarBinding implements ViewBinding {
  public static LayoutAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated directly into parent, so the lookups below search parent rather than a separate
    // root.
    inflater.inflate(R.layout.layout_avatar, parent);
    // Checks run in order, and id keeps the current ID so the error reports the first one absent.
    int id = R.id.containerBadge;
    if (ViewBindings.findChildViewById(parent, R.id.containerBadge) != null) {
      id = R.id.containerBase;
      if (ViewBindings.findChildViewById(parent, R.id.containerBase) != null) {
        return new LayoutAvatarBinding();
      }
    }
    final String msg = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(msg));
  }
}
