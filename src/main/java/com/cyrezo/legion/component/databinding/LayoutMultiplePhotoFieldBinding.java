/*
 * Inflates the multiple-photo field layout into a given parent and checks six views by id in
 * order: a LinearLayout containerImgPhoto, a HorizontalScrollView hsvImgPhoto, a MultiStateView
 * msvImages, and the TextViews tvError, tvHelper and tvHint. The first missing view aborts with a
 * NullPointerException naming its id; if all are present an empty binding is returned.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kennyc.view.MultiStateView;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutMultiplePhotoFieldBinding implements ViewBinding {
  @NonNull
  public static LayoutMultiplePhotoFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, because the views are inflated into it and searched
    // within it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_multiple_photo_field, parent);
    int id;
    // Checks stop at the first miss: with containerImgPhoto and hsvImgPhoto found but msvImages
    // absent, id still holds msvImages when the block is left, so later views are never looked up.
    missingId: {
      id = R.id.containerImgPhoto;
      LinearLayout containerImgPhoto = ViewBindings.findChildViewById(parent, id);
      if (containerImgPhoto == null) {
        break missingId;
      }

      id = R.id.hsvImgPhoto;
      HorizontalScrollView hsvImgPhoto = ViewBindings.findChildViewById(parent, id);
      if (hsvImgPhoto == null) {
        break missingId;
      }

      id = R.id.msvImages;
      MultiStateView msvImages = ViewBindings.findChildViewById(parent, id);
      if (msvImages == null) {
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

      return new LayoutMultiplePhotoFieldBinding();
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
