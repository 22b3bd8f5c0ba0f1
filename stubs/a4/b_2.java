package a4;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import kotlin.sequences.Sequence;

/** Stand-in for core-ktx's ViewGroup.children under an obfuscated name. */
public final class b_2 {
    private b_2() {
    }

    public static Sequence<View> A(ViewGroup group) {
        return ViewGroupKt.getChildren(group);
    }
}
