/*
 * Inflates the textarea text-input layout into a required parent and checks, in order, that
 * etBase, tvError, tvHelper and tvHint exist beneath it. Unlike the other field layouts, tvSuccess
 * is not required here. The first missing view raises a NullPointerException naming it; otherwise
 * a binding with no view fields is returned.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutTextinputTextareaFieldBinding implements ViewBinding {
  public static LayoutTextinputTextareaFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Null is rejected because the views are added directly to parent, and every lookup searches
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_textinput_textarea_field, parent);
    int id = R.id.etBase;
    missingId: {
      TextInputLayout etBase = ViewBindings.findChildViewById(parent, id);
      if (etBase == null) {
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

      return new LayoutTextinputTextareaFieldBinding();
    }
    // id is the ID that failed; for example, a missing tvHint yields a message ending in
    // id/tvHint.
    String name = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
