/*
 * Extends BaseButton with background, outline and text colors, each with a disabled counterpart,
 * plus a progress bar tint. Every color is a ColorStateList except the tint.
 */
package app.ui.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A button with configurable background, outline and text colors and a tintable progress bar
 * shown through {@link #setLoading(boolean)}.
 */
public abstract class ProgressButton extends BaseButton {
    public ProgressButton(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract @Nullable ColorStateList getColorBackground();

    public abstract void setColorBackground(@Nullable ColorStateList color);

    public abstract @NonNull ColorStateList getColorDisable();

    public abstract void setColorDisable(@NonNull ColorStateList color);

    /**
     * Normal outline and text colors may be null, but their disabled counterparts are declared
     * non-null.
     */
    public abstract @Nullable ColorStateList getColorOutline();

    public abstract void setColorOutline(@Nullable ColorStateList color);

    public abstract @NonNull ColorStateList getColorOutlineDisabled();

    public abstract void setColorOutlineDisabled(@NonNull ColorStateList color);

    /**
     * Nullable here, whereas ColoredButton declares its text color non-null.
     */
    public abstract @Nullable ColorStateList getColorText();

    public abstract void setColorText(@Nullable ColorStateList color);

    public abstract @NonNull ColorStateList getColorTextDisable();

    public abstract void setColorTextDisable(@NonNull ColorStateList color);

    /**
     * A packed ARGB int rather than a ColorStateList, so the bar gets one color whatever the
     * button state.
     */
    public abstract @ColorInt int getProgressBarTint();

    public abstract void setProgressBarTint(@ColorInt int tint);
}
