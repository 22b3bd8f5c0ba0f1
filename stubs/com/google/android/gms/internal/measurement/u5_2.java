package com.google.android.gms.internal.measurement;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's null-check intrinsics under an obfuscated name (name first, value second). */
public final class u5_2 {
    private u5_2() {
    }

    public static void n(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String i0(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
