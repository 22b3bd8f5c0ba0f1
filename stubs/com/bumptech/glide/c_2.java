package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.resources.MaterialResources;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Stand-in for a shrunk helper class under an obfuscated name: Kotlin's view-visibility
 * extensions (androidx.core.view isVisible/isInvisible/isGone), an index lookup by tag,
 * Material's colour-state-list reader and Hilt's state check. Each member hands on to the real function.
 */
public final class c_2 {
    private c_2() {
    }

    /** View.GONE. */
    public static void T(View view) {
        view.setVisibility(View.GONE);
    }

    /** View.VISIBLE. */
    public static void v0(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** View.INVISIBLE. */
    public static void U(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** Index of the first view whose tag equals the given tag, or null. */
    public static Integer F(Sequence<? extends View> views, String tag) {
        int index = 0;
        for (Iterator<? extends View> it = views.iterator(); it.hasNext(); index++) {
            if (tag.equals(it.next().getTag())) {
                return index;
            }
        }
        return null;
    }

    /** Hilt's Preconditions.checkState. */
    public static void l(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }

    public static ColorStateList J(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
