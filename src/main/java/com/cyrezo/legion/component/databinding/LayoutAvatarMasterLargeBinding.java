package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutAvatarMasterLargeBinding implements ViewBinding {
  public static LayoutAvatarMasterLargeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Children land in parent, which is why parent must not be null and serves as the lookup root.
    inflater.inflate(R.layout.layout_avatar_master_large, parent);
    // id follows the ID being checked; if ivContainer is missing, tvInitialText is never looked up.
    int id = R.id.ivContainer;
    if (ViewBindings.findChildViewById(parent, R.id.ivContainer) != null) {
      id = R.id.tvInitialText;
      if (ViewBindings.findChildViewById(parent, R.id.tvInitialText) != null) {
        return new LayoutAvatarMasterLargeBinding();
      }
    }
    final String msg = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(msg));
  }
}
