/*
 * Declares the contract for a FrameLayout-based button: text and text size, start and end icons, a
 * color set, a loading flag and a click callback. Enabled state is handed to subclasses: the
 * framework's isEnabled and setEnabled route to computeEnabled and setEnable. colorSetForIndex
 * turns an integer index into a ColorSet.
 */
package app.ui.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import palette.ColorSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseButton extends FrameLayout {

    @NonNull
    public abstract String getTextSize();

    @NonNull
    public static ColorSet colorSetForIndex(int index) {
        // Indexes 1 to 7 map to their named sets. 0, negatives and anything above 7 fall back to
        // DEFAULT; e.g. 9 gives DEFAULT.
        switch (index) {
            case 1:
                return ColorSet.PRIMARY;
            case 2:
                return ColorSet.SECONDARY;
            case 3:
                return ColorSet.TERTIARY;
            case 4:
                return ColorSet.SUCCESS;
            case 5:
                return ColorSet.WARNING;
            case 6:
                return ColorSet.ERROR;
            case 7:
                return ColorSet.INFO;
            case 0:
            default:
                return ColorSet.DEFAULT;
        }
    }

    @NonNull
    public abstract Drawable getStartIconDrawable();

    @NonNull
    public abstract ColorSet getColorSet();

    @NonNull
    public abstract Drawable getEndIconDrawable();

    @NonNull
    public abstract String getText();

    /**
     * Receives every framework setEnabled call, because setEnabled forwards here.
     */
    public abstract void setEnable(boolean enable);

    /**
     * Passes attrs and defStyleAttr straight to FrameLayout; no defaults are applied here.
     */
    public BaseButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setColorSet(@NonNull ColorSet color);

    public abstract void setEndIconDrawable(@NonNull Drawable drawable);

    public abstract void setLoading(boolean loading);

    /**
     * Takes a Function1, not View.OnClickListener, so it overloads the framework setter
     * instead of overriding it.
     */
    public abstract void setOnClickListener(@NonNull Function1<? super View, Unit> callback);

    public abstract void setStartIconDrawable(@NonNull Drawable drawable);

    public abstract void setText(@NonNull String text);

    public abstract void setTextFit(boolean fit);

    public abstract void setTextSize(@NonNull String newTextSize);

    /**
     * Sole source for isEnabled. Because isEnabled is final, subclasses change enabled state only
     * through this method and setEnable.
     */
    public abstract boolean computeEnabled();

    /**
     * Never reads View's stored enabled flag, so callers always see the state the subclass
     * computes.
     */
    @Override
    public final boolean isEnabled() {
        return computeEnabled();
    }

    /**
     * Does not call super.setEnabled, so View's own flag is left untouched and the state lives in
     * the subclass.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setEnable(enabled);
    }
}
