package contextfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Stand-in for Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under an invented name. */
public final class ContextFixSwitch {
    private ContextFixSwitch() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
