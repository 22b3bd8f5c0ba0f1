/*
 * Inflates the photo picker bottom sheet layout, attaching it to a parent only on request, and
 * verifies five views beneath the root in the order btnCamera, btnCancel, btnGallery,
 * containerOpenWith, tvOpenWith; btnCamera and btnGallery are TextViews while btnCancel is an
 * LgnPrimaryFitButton. A missing view becomes a NullPointerException naming its id; if all are
 * found the root is cast to ConstraintLayout and an empty binding is returned.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrezo.legion.component.button.fill.LgnPrimaryFitButton;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutPhotoPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  public static LayoutPhotoPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so it can shape the root's layout parameters
    // without adding it; addView below performs attachment when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_photo_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.btnCamera;
      TextView btnCamera = ViewBindings.findChildViewById(root, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      LgnPrimaryFitButton btnCancel = ViewBindings.findChildViewById(root, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      TextView btnGallery = ViewBindings.findChildViewById(root, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.containerOpenWith;
      LinearLayout containerOpenWith = ViewBindings.findChildViewById(root, id);
      if (containerOpenWith == null) {
        break missingId;
      }

      id = R.id.tvOpenWith;
      TextView tvOpenWith = ViewBindings.findChildViewById(root, id);
      if (tvOpenWith == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout
      ConstraintLayout rootLayout = (ConstraintLayout) root;
      return new LayoutPhotoPickerBottomSheetBinding();
    }
    // root, not parent, supplies the Resources here, so this works even when no parent was given.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
