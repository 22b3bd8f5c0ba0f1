package oa;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in for a shrunk helper class under an obfuscated name: ViewBindings.findChildViewById and Moshi's Types.newParameterizedType. */
public final class f0_2 {
    private f0_2() {
    }

    /** Moshi's Types.newParameterizedType. */
    public static java.lang.reflect.Type v0(java.lang.reflect.Type rawType, java.lang.reflect.Type... typeArguments) {
        return com.squareup.moshi.Types.newParameterizedType(rawType, typeArguments);
    }

    public static View D(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
