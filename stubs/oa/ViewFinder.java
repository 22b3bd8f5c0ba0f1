package oa;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in for ViewBindings.findChildViewById under an invented name. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
