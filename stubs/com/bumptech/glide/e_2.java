package com.bumptech.glide;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Stand-in for core-ktx's bundleOf under an obfuscated name. */
public final class e_2 {
    private e_2() {
    }

    @SafeVarargs
    public static Bundle e(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
