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
     * All fields are final and set once in the constructor. When built through inflate, none of
     * them is null.
     */
    public final ConstraintLayout containerButton;
    public final LinearLayout containerContent;
    public final ImageView ivEndIconDrawable;
    public final ImageView ivStartIconDrawable;
    public final ProgressBar pbButton;
    public final MaterialCardView root;
    public final TextView tvText;

    public static LayoutButtonOutlineFitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * container only supplies layout params unless attachToParent is true, and then it must be
     * non-null or addView throws.
     */
    public static LayoutButtonOutlineFitBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.layout_button_outline_fit, container, false);
        // The view is attached before the checks below, so it is already in container if one of
        // them throws.
        if (attachToParent) {
            container.addView(inflate);
        }
        // missingId is set before each check so the message names the first required id, in this
        // order, whose check came back null.
        int missingId = R.id.containerButton;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
        if (constraintLayout != null) {
            missingId = R.id.containerContent;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, missingId);
            if (linearLayout != null) {
                missingId = R.id.ivEndIconDrawable;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                if (imageView != null) {
                    missingId = R.id.ivStartIconDrawable;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                    if (imageView2 != null) {
                        missingId = R.id.pbButton;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, missingId);
                        if (progressBar != null) {
                            missingId = R.id.tvText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                            if (textView != null) {
                                // The root cast throws ClassCastException if the layout root is
                                // not a MaterialCardView.
                                return new LayoutButtonOutlineFitBinding((MaterialCardView) inflate, constraintLayout, linearLayout, imageView, imageView2, progressBar, textView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Stores the references as given, with no null checks. Only inflate guarantees they are
     * non-null and all come from one inflated tree.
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
