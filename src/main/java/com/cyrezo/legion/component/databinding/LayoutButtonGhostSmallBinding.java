/*
 * Inflates the layout_button_ghost_small resource and checks it before handing back a binding.
 * After optional attachment to container, six child ids are looked up in a nested chain. The first
 * null ends the chain with a NullPointerException built from that id's resource name. When every
 * lookup succeeds, the root is cast to MaterialCardView and a new binding is returned.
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

public final class LayoutButtonGhostSmallBinding implements ViewBinding {
    public static LayoutButtonGhostSmallBinding inflate(LayoutInflater inflater) {
        // Delegates with a null container and attachToParent false, so the addView branch is never
        // taken.
        return inflate(inflater, null, false);
    }

    public static LayoutButtonGhostSmallBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_button_ghost_small, container, false);
        if (attachToParent) {
            // A null container with attachToParent true throws here. Because this step runs before
            // the checks, a failed check still leaves the root in container.
            container.addView(root);
        }
        // Trace: if containerButton is found but containerContent is not, missingId holds
        // R.id.containerContent when control falls out of the nesting, and the message names that
        // resource.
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
                            if (((TextView) ViewBindings.findChildViewById(root, missingId)) != null) {
                                // Fails fast if the root is not a MaterialCardView
                                MaterialCardView rootView = (MaterialCardView) root;
                                return new LayoutButtonGhostSmallBinding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
