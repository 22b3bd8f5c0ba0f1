/*
 * Inflates the radio container layout into a caller-given parent and confirms four views by id in
 * turn: the FrameLayout containerBase and the TextViews tvError, tvHelper and tvHint. The first
 * that cannot be found ends the checks with a NullPointerException naming it; when all exist an
 * empty binding is returned.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutRadioContainerBinding implements ViewBinding {
  @NonNull
  public static LayoutRadioContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent, so each lookup below searches
    // parent.
    inflater.inflate(R.layout.layout_radio_container, parent);
    int id;
    missingId: {
      id = R.id.containerBase;
      FrameLayout containerBase = ViewBindings.findChildViewById(parent, id);
      if (containerBase == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(parent, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHelper;
      TextView tvHelper = ViewBindings.findChildViewById(parent, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(parent, id);
      if (tvHint == null) {
        break missingId;
      }

      return new LayoutRadioContainerBinding();
    }
    // id holds the failed lookup's id at this point.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
