/*
 * Inflates the edit-text layout into a caller-given parent and collects its views into a binding
 * object. Six views are required and looked up in a fixed order; the first missing one aborts with
 * a NullPointerException naming its id, and the six that were found are passed to the constructor
 * as final fields. etMain is looked up last, only after the binding exists, and is stored even
 * when the lookup returns null.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrezo.legion.component.anchortext.LgnAnchorTextSmall;
import com.cyrezo.legion.component.edittext.LgnPrefix;
import com.cyrezo.legion.component.edittext.LgnSuffix;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

/**
 * Keeps the six views it checks. All of them are non-null
 * once inflate returns.
 */
public final class LayoutEdittextBinding implements ViewBinding {
  @NonNull
  public final LgnAnchorTextSmall btnChange;

  @NonNull
  public final LinearLayout containerBase;

  @NonNull
  public final ImageButton ivEndIconDrawable;

  @NonNull
  public final ImageButton ivStartIconDrawable;

  @NonNull
  public final LgnPrefix pfMain;

  @NonNull
  public final LgnSuffix sfMain;

  /** The text field itself; optional, as the views that read it allow for its absence. */
  @Nullable
  public EditText etMain;

  /**
   * Stores the references as given without checking them; inflate only calls it after all six
   * lookups succeeded.
   */
  public LayoutEdittextBinding(@NonNull LgnAnchorTextSmall btnChange,
      @NonNull LinearLayout containerBase, @NonNull ImageButton ivEndIconDrawable,
      @NonNull ImageButton ivStartIconDrawable, @NonNull LgnPrefix pfMain,
      @NonNull LgnSuffix sfMain) {
    this.btnChange = btnChange;
    this.containerBase = containerBase;
    this.ivEndIconDrawable = ivEndIconDrawable;
    this.ivStartIconDrawable = ivStartIconDrawable;
    this.pfMain = pfMain;
    this.sfMain = sfMain;
  }

  @NonNull
  public static LayoutEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since the @NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why every lookup below searches parent
    // rather than a returned root.
    inflater.inflate(R.layout.layout_edittext, parent);
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was
    // missing: with btnChange and containerBase found but ivEndIconDrawable absent, the message
    // reports ivEndIconDrawable.
    missingId: {
      id = R.id.btnChange;
      LgnAnchorTextSmall btnChange = ViewBindings.findChildViewById(parent, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.containerBase;
      LinearLayout containerBase = ViewBindings.findChildViewById(parent, id);
      if (containerBase == null) {
        break missingId;
      }

      id = R.id.ivEndIconDrawable;
      ImageButton ivEndIconDrawable = ViewBindings.findChildViewById(parent, id);
      if (ivEndIconDrawable == null) {
        break missingId;
      }

      id = R.id.ivStartIconDrawable;
      ImageButton ivStartIconDrawable = ViewBindings.findChildViewById(parent, id);
      if (ivStartIconDrawable == null) {
        break missingId;
      }

      id = R.id.pfMain;
      LgnPrefix pfMain = ViewBindings.findChildViewById(parent, id);
      if (pfMain == null) {
        break missingId;
      }

      id = R.id.sfMain;
      LgnSuffix sfMain = ViewBindings.findChildViewById(parent, id);
      if (sfMain == null) {
        break missingId;
      }

      LayoutEdittextBinding binding = new LayoutEdittextBinding(btnChange, containerBase,
          ivEndIconDrawable, ivStartIconDrawable, pfMain, sfMain);
      // No null check here: a layout without etMain still produces a binding, just with etMain
      // left null.
      binding.etMain = ViewBindings.findChildViewById(parent, R.id.etMain);
      return binding;
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
