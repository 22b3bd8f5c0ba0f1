package oa;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in for a shrunk helper class under an obfuscated name: ViewBindings.findChildViewById. */
public final class f0_2 {
    private f0_2() {
    }

    public static View D(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
