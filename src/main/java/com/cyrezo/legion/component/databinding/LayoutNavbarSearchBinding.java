/*
 * Inflates the search navbar layout into a caller-supplied parent and requires three views under
 * it: an LgnEditText etSearch, an ImageView ivNavigation and a MaterialToolbar toolbar. A null
 * parent or a missing view ends in a NullPointerException; otherwise an empty binding is returned.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyrezo.legion.component.edittext.LgnEditText;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutNavbarSearchBinding implements ViewBinding {
  @NonNull
  public static LayoutNavbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate overload attaches the layout's views to parent, so the
    // lookups below search parent.
    inflater.inflate(R.layout.layout_navbar_search, parent);
    int id;
    missingId: {
      id = R.id.etSearch;
      LgnEditText etSearch = ViewBindings.findChildViewById(parent, id);
      if (etSearch == null) {
        break missingId;
      }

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

      return new LayoutNavbarSearchBinding();
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
