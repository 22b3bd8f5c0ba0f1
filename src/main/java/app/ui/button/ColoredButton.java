/*
 * Adds four state-dependent color channels to BaseButton, each as a ColorStateList: background,
 * disabled background, text and disabled text.
 */
package app.ui.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A button with configurable background, disabled and text colors. */
public abstract class ColoredButton extends BaseButton {

    /**
     * The background alone may be null; the disabled and text colors are declared non-null.
     */
    public abstract void setColorBackground(@Nullable ColorStateList color);

    public abstract void setColorDisable(@NonNull ColorStateList color);

    public abstract void setColorText(@NonNull ColorStateList color);

    public abstract void setColorTextDisable(@NonNull ColorStateList color);

    @Nullable
    public abstract ColorStateList getColorBackground();

    @NonNull
    public abstract ColorStateList getColorDisable();

    @NonNull
    public abstract ColorStateList getColorText();

    @NonNull
    public abstract ColorStateList getColorTextDisable();

    /**
     * Forwards its arguments unchanged to BaseButton.
     */
    public ColoredButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
