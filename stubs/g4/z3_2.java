package g4;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Stand-in for Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under an obfuscated name. */
public final class z3_2 {
    private z3_2() {
    }

    public static boolean q(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
