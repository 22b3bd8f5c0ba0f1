/*
 * Inflates the layout_button_outline_fit resource, optionally adds it to container, then looks up
 * six children by id in a fixed order, keeping each found view in a local. A null lookup throws a
 * NullPointerException naming that id's resource. Once all six are found, they and the root, cast
 * to MaterialCardView, go to the constructor, whose public final fields expose them to callers.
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

public final class LayoutButtonOutlineFitBinding implements ViewBinding {
    /**
     * Each field is set once by the constructor; a binding made by inflate holds the non-null
     * views that inflate found, and callers read them directly.
     */
    public final ConstraintLayout containerButton;
    public final LinearLayout containerContent;
    public final ImageView ivEndIconDrawable;
    public final ImageView ivStartIconDrawable;
    public final ProgressBar pbButton;
    /**
     * This is the inflated top-level view. Inflate casts it to MaterialCardView, so a layout with
     * another root type throws ClassCastException there.
     */
    public final MaterialCardView root;
    public final TextView tvText;

    public static LayoutButtonOutlineFitBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutButtonOutlineFitBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_button_outline_fit, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        int missingId = R.id.containerButton;
        // The lookup's return type follows the declared local, so a view with this id but of
        // another class throws ClassCastException on assignment. missingId is set first, so a null
        // here is reported as containerButton.
        ConstraintLayout containerButton = ViewBindings.findChildViewById(root, missingId);
        if (containerButton != null) {
            missingId = R.id.containerContent;
            LinearLayout containerContent = ViewBindings.findChildViewById(root, missingId);
            if (containerContent != null) {
                missingId = R.id.ivEndIconDrawable;
                ImageView ivEndIconDrawable = ViewBindings.findChildViewById(root, missingId);
                if (ivEndIconDrawable != null) {
                    missingId = R.id.ivStartIconDrawable;
                    ImageView ivStartIconDrawable = ViewBindings.findChildViewById(root, missingId);
                    if (ivStartIconDrawable != null) {
                        missingId = R.id.pbButton;
                        ProgressBar pbButton = ViewBindings.findChildViewById(root, missingId);
                        if (pbButton != null) {
                            missingId = R.id.tvText;
                            TextView tvText = ViewBindings.findChildViewById(root, missingId);
                            if (tvText != null) {
                                return new LayoutButtonOutlineFitBinding((MaterialCardView) root, containerButton, containerContent, ivEndIconDrawable, ivStartIconDrawable, pbButton, tvText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Stores the arguments as given; inflate calls it only after all six lookups have succeeded.
     */
    public LayoutButtonOutlineFitBinding(MaterialCardView rootView, ConstraintLayout containerButton, LinearLayout containerContent, ImageView ivEndIconDrawable, ImageView ivStartIconDrawable, ProgressBar pbButton, TextView tvText) {
        this.root = rootView;
        this.containerButton = containerButton;
        this.containerContent = containerContent;
        this.ivEndIconDrawable = ivEndIconDrawable;
        this.ivStartIconDrawable = ivStartIconDrawable;
        this.pbButton = pbButton;
        this.tvText = tvText;
    }
}
