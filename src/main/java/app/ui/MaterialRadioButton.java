/*
 * Radio button that applies a themed style overlay and can tint its button with colors derived
 * from the theme's activated, on-surface and surface colors. The constructor reads an explicit
 * tint and the theme-colors flag from styled attributes. onAttachedToWindow applies theme colors
 * only if no tint is set yet. The tint list is built lazily and cached in tintList.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialResources;

import androidx.appcompat.widget.AppCompatRadioButton;

import id.cyverel.parent.R;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import styleable.Styleables;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Rows line up with the colors array in getMaterialThemeColorsTintList: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked. Together they cover every enabled
     * and checked combination.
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
        // The context is wrapped before super so that getContext below returns the themed context
        // used for the attribute lookups.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, defStyleAttr);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, Styleables.radioButton,
                defStyleAttr, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    /**
     * The list is built once and then reused, because tintList is never cleared. Each color is
     * layered over surface at the given alpha; for example, an enabled unchecked button gets
     * on-surface at 54 percent.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int controlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int onSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[] colors = new int[tintStates.length];
            colors[0] = MaterialColors.layer(surface, controlActivated, 1.0f);
            colors[1] = MaterialColors.layer(surface, onSurface, 0.54f);
            colors[2] = MaterialColors.layer(surface, onSurface, 0.38f);
            colors[3] = MaterialColors.layer(surface, onSurface, 0.38f);
            this.tintList = new ColorStateList(tintStates, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // An existing tint, such as one set from attribute index 0 in the constructor, takes
        // priority over theme colors.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;

        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
            return;
        }

        // Turning the flag off clears every tint, including one that came from attributes.
        CompoundButtonCompat.setButtonTintList(this, null);
    }
}
