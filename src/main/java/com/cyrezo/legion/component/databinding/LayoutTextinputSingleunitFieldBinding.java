/*
 * Inflates the single-unit text-input layout into a required parent and checks, in order, for
 * seven views beneath it: containerBase, etBase, etDropDown, tvError, tvHelper, tvHint and
 * tvSuccess. The first missing view stops the checks with a NullPointerException naming its
 * resource. When all seven are found, a binding with no view fields is returned.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutTextinputSingleunitFieldBinding implements ViewBinding {
  public static LayoutTextinputSingleunitFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Null is rejected because the views are added straight into parent, and each lookup below
    // searches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_textinput_singleunit_field, parent);
    // Unlike the other field layouts, checking starts with the LinearLayout container, so a
    // missing container is reported before either input.
    int id = R.id.containerBase;
    missingId: {
      LinearLayout containerBase = ViewBindings.findChildViewById(parent, id);
      if (containerBase == null) {
        break missingId;
      }

      id = R.id.etBase;
      TextInputLayout etBase = ViewBindings.findChildViewById(parent, id);
      if (etBase == null) {
        break missingId;
      }

      id = R.id.etDropDown;
      // etDropDown is a second TextInputLayout that is checked like etBase; both must be present.
      TextInputLayout etDropDown = ViewBindings.findChildViewById(parent, id);
      if (etDropDown == null) {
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

      return new LayoutTextinputSingleunitFieldBinding();
    }
    // Example: if etDropDown is missing, the checks stop at the third step, id is R.id.etDropDown,
    // and the message ends in id/etDropDown.
    String name = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
