package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import theming.ThemedAttributes;

import color.Colors;

import com.bumptech.glide.c_2;

import androidx.appcompat.widget.AppCompatRadioButton;

import id.cyverel.parent.R;

import compat.ButtonTints;

import overlay.ThemeOverlayWrapper;

import styleable.Styleables;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Rows pair by index with the colors array in getMaterialThemeColorsTintList; ColorStateList
     * uses the first row that matches the view state.
     */
    public static final int[][] tintStates = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped with a theme overlay before super runs, so getContext() below
        // returns the wrapped context used for attribute lookup.
        super(ThemeOverlayWrapper.wrap(context, attrs, defStyleAttr,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, defStyleAttr);
        Context themedContext = getContext();
        TypedArray obtainStyledAttributes = ThemedAttributes.obtain(themedContext, attrs, Styleables.radioButton,
                defStyleAttr, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 is an explicit button tint; it is applied only when set.
        if (obtainStyledAttributes.hasValue(0)) {
            ButtonTints.setTintList(this, c_2.J(themedContext, obtainStyledAttributes, 0));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so theme colors that change later are not picked up.
        if (this.tintList == null) {
            int controlActivated = Colors.resolve(this, R.attr.colorControlActivated);
            int onSurface = Colors.resolve(this, R.attr.colorOnSurface);
            int surface = Colors.resolve(this, R.attr.colorSurface);
            int[][] TINT_STATES = tintStates;
            int[] colors = new int[TINT_STATES.length];
            // Alpha is 1.0 for enabled checked, 0.54 for enabled unchecked and 0.38 for both
            // disabled states.
            colors[0] = Colors.layer(1.0f, surface, controlActivated);
            colors[1] = Colors.layer(0.54f, surface, onSurface);
            colors[2] = Colors.layer(0.38f, surface, onSurface);
            colors[3] = Colors.layer(0.38f, surface, onSurface);
            this.tintList = new ColorStateList(TINT_STATES, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A tint already set from XML or code wins; theme colors apply only when no tint exists at
        // attach time.
        if (this.useMaterialThemeColors && ButtonTints.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;

        if (useMaterialThemeColors) {
            ButtonTints.setTintList(this, getMaterialThemeColorsTintList());
            return;
        }

        // Turning the flag off clears any tint, including one set explicitly.
        ButtonTints.setTintList(this, null);
    }
}
