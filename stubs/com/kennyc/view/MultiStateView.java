package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the third-party MultiStateView (not served by any registry): a plain FrameLayout,
 * so that the one binding that names it compiles and inflates.
 */
public class MultiStateView extends FrameLayout {
    public MultiStateView(Context context) {
        super(context);
    }

    /**
     * Reads no state attributes, unlike the library.
     */
    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
