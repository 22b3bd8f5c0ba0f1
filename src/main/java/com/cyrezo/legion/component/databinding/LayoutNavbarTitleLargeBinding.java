/*
 * Inflates the large title navbar layout into a caller-supplied parent and checks for
 * ivNavigation, toolbar and tvTitle, in that order. A missing view stops the checks and is named
 * in a NullPointerException; otherwise an empty binding is returned.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutNavbarTitleLargeBinding implements ViewBinding {
  @NonNull
  public static LayoutNavbarTitleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent by this call, which is why the lookups search
    // parent.
    inflater.inflate(R.layout.layout_navbar_title_large, parent);
    int id;
    missingId: {
      id = R.id.ivNavigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(parent, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(parent, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(parent, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNavbarTitleLargeBinding();
    }
    // Only a break reaches this point, so id is the view that was not found.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
