/*
 * Inflates the dropdown text-input layout into a required parent and checks, in order, that
 * etBase, tvError, tvHelper, tvHint and tvSuccess exist beneath it. The first missing view stops
 * the checks with a NullPointerException that names it. When all five are found, a binding with no
 * view fields is returned.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutTextinputDropdownFieldBinding implements ViewBinding {
  public static LayoutTextinputDropdownFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Null is rejected because the two-argument inflate adds the views directly to parent, and
    // each lookup below searches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_textinput_dropdown_field, parent);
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

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(parent, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new LayoutTextinputDropdownFieldBinding();
    }
    // After a break, id is the ID that was not found: if tvHint is missing, the message ends with
    // that ID's package:type/entry name, such as id/tvHint.
    String name = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
