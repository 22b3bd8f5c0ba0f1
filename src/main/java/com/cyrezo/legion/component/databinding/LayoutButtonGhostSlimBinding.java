/*
 * Builds a binding for the layout_button_ghost_slim resource: the three-argument inflate inflates
 * it, attaches it to container when asked, and looks up six children by id one after another. Each
 * lookup must return non-null for the next to run; a miss throws a NullPointerException with that
 * id's resource name, and full success casts the root to MaterialCardView and returns a new
 * binding.
 */
package com.cyrezo.legion.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import id.cyverel.parent.R;

import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBinding;

public final class LayoutButtonGhostSlimBinding implements ViewBinding {
    /**
     * This form has no parent, so the root is inflated without a container's layout params and is
     * never attached.
     */
    public static LayoutButtonGhostSlimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutButtonGhostSlimBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_button_ghost_slim, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        // Each nested level records its id in missingId first, so whichever lookup returns null
        // leaves its own id there for the message below.
        int missingId = R.id.containerButton;
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, missingId)) != null) {
            missingId = R.id.containerContent;
            if (((LinearLayout) ViewBindings.findChildViewById(root, missingId)) != null) {
                missingId = R.id.ivEndIconDrawable;
                if (((ImageView) ViewBindings.findChildViewById(root, missingId)) != null) {
                    missingId = R.id.ivStartIconDrawable;
                    if (((ImageView) ViewBindings.findChildViewById(root, missingId)) != null) {
                        missingId = R.id.pbButton;
                        if (((ProgressBar) ViewBindings.findChildViewById(root, missingId)) != null) {
                            missingId = R.id.tvText;
                            // If a view with this id exists but is of another class, this cast
                            // throws ClassCastException rather than falling through to the
                            // NullPointerException.
                            if (((TextView) ViewBindings.findChildViewById(root, missingId)) != null) {
                                // Fails fast if the root is not a MaterialCardView
                                MaterialCardView rootView = (MaterialCardView) root;
                                return new LayoutButtonGhostSlimBinding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
