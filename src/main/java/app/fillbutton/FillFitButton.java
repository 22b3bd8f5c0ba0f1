/*
 * Builds a card-style button whose label, two optional icons and progress spinner come from an
 * inflated view binding, which getBinding resolves through a delegate keyed by the static
 * properties entry. Four ColorStateList fields hold the enabled and disabled colors. Most color
 * setters only store them, and setEnable later pushes them onto the card, the text and the icon
 * tints. The icon setters size the icons and pad the container based on whether the label is
 * visible at that moment, so setText should run before setStartIconDrawable or setEndIconDrawable.
 * setLoading swaps the content row for the spinner.
 */
package app.fillbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import static android.util.TypedValue.COMPLEX_UNIT_DIP;
import static android.util.TypedValue.applyDimension;

import app.ui.button.ColoredButton;
import app.ui.clicklistener.DispatchClickListener;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.legion.component.databinding.LayoutButtonFillFitBinding;

import id.cyverel.parent.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import viewbinding.ViewBindingProperty;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Abstract, so only concrete subclasses are instantiated, and every child view is reached through
 * getBinding.
 */
public abstract class FillFitButton extends ColoredButton {

    public ColorStateList colorText;
    public ColorStateList colorDisable;
    public ColorStateList colorTextDisable;
    public ColorStateList colorBackground;
    public static final KProperty[] properties;
    /**
     * Holds the layout binding for this view and is read only through getBinding, which passes
     * properties[0] as the property key.
     */
    public final ViewBindingProperty bindingDelegate;

    public FillFitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults come from color resources. The background and disabled colors reach the card
        // only when setEnable runs; until then the card keeps the color from the layout.
        colorBackground = ContextCompat.getColorStateList(context, R.color.color_button_fill_primary);
        colorDisable = ContextCompat.getColorStateList(context, R.color.color_button_fill_disabled);
        colorText = ContextCompat.getColorStateList(context, R.color.color_button_fill_text);
        colorTextDisable = ContextCompat.getColorStateList(context, R.color.color_button_fill_text_disabled);
        // Created before the first getBinding call, which reads properties from the
        // static initializer.
        this.bindingDelegate = new ViewBindingProperty(LayoutButtonFillFitBinding.class, getContext(), false);
        // Resolves the binding right away
        getBinding();
    }

    /**
     * Nothing caches the binding, so every accessor calls this and goes through the delegate's
     * getValue with the single entry of properties.
     */
    public final LayoutButtonFillFitBinding getBinding() {
        KProperty property = properties[0];
        return (LayoutButtonFillFitBinding) bindingDelegate.getValue(this, property);
    }

    @Override
    public String getText() {
        return getBinding().tvText.getText().toString();
    }

    @Override
    public void setText(String value) {
        LayoutButtonFillFitBinding binding = this.getBinding();
        binding.tvText.setText(value);
        View textView = binding.tvText;
        // Empty text hides the label with GONE, so it takes no row width. The icon setters read
        // this visibility to pick their margins and padding. A null value throws on length().
        textView.setVisibility(value.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTextSize() {
        // The value is in pixels, as TextView.getTextSize returns it, while setTextSize below
        // treats its number as sp. At a scaled density of 2, a 16 sp label reads back as "32.0".
        return String.valueOf(this.getBinding().tvText.getTextSize());
    }

    @Override
    public void setTextSize(String value) {
        // An empty string restores the 16 sp default. Any other value must parse as a float or
        // Float.parseFloat throws NumberFormatException; for example, "14" gives 14 sp.
        if (value.length() == 0) {
            this.getBinding().tvText.setTextSize(16);
        } else {
            this.getBinding().tvText.setTextSize(Float.parseFloat(value));
        }
    }

    @Override
    public ColorStateList getColorText() {
        return colorText;
    }

    @Override
    public void setColorText(ColorStateList color) {
        // Stored for getColorText, which setEnable and the icon tints read.
        colorText = color;
        getBinding().tvText.setTextColor(color);
    }

    @Override
    public ColorStateList getColorDisable() {
        return colorDisable;
    }

    @Override
    public void setColorDisable(ColorStateList color) {
        // Only stored; the card keeps its old color until setEnable(false) runs.
        colorDisable = color;
    }

    @Override
    public ColorStateList getColorTextDisable() {
        return colorTextDisable;
    }

    @Override
    public void setColorTextDisable(ColorStateList color) {
        // Only stored; the label and the icon tints pick it up on the next setEnable(false).
        colorTextDisable = color;
    }

    @Override
    public ColorStateList getColorBackground() {
        return colorBackground;
    }

    @Override
    public void setColorBackground(ColorStateList color) {
        // Only stored; setEnable(true) applies it. From the next call on, computeEnabled and
        // setLoading compare the card against it.
        colorBackground = color;
    }

    @Override
    public Drawable getEndIconDrawable() {
        return getBinding().ivEndIconDrawable.getDrawable();
    }

    @Override
    public void setEndIconDrawable(Drawable drawable) {
        LayoutButtonFillFitBinding binding = this.getBinding();
        binding.ivEndIconDrawable.setImageDrawable(drawable);
        ImageView ivEndIconDrawable = binding.ivEndIconDrawable;
        // A null drawable hides the icon with GONE and leaves the container padding as it was.
        if (drawable == null) {
            ivEndIconDrawable.setVisibility(View.GONE);
        } else {
            ColorStateList textColor = getColorText();
            if (textColor != null) {
                // SRC_IN tints with only the default color of the list, so the pressed or other
                // state colors in colorText do not reach the icon.
                ivEndIconDrawable.setColorFilter(textColor.getDefaultColor(), PorterDuff.Mode.SRC_IN);
            }

            ivEndIconDrawable.setVisibility(View.VISIBLE);
            View textView = binding.tvText;
            // With a visible label, the icon is fixed at 16x16 dp with an 8 dp start gap, and the
            // container gets 20 dp horizontal and 12 dp vertical padding. At density 2 that is 32
            // px icons, a 16 px gap and 40/24 px padding.
            if (textView.getVisibility() == View.VISIBLE) {
                ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams((int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
                lp.setMarginStart((int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                ivEndIconDrawable.setLayoutParams(lp);
                binding.containerButton.setPadding((int) applyDimension(COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
            } else {
                // An icon-only button gets 16 dp on every side. The int cast truncates each
                // applyDimension result; for example, 16 dp at density 1.33 gives 21 px.
                binding.containerButton.setPadding((int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
            }
        }

    }

    @Override
    public Drawable getStartIconDrawable() {
        return getBinding().ivStartIconDrawable.getDrawable();
    }

    @Override
    public void setStartIconDrawable(Drawable drawable) {
        LayoutButtonFillFitBinding binding = this.getBinding();
        binding.ivStartIconDrawable.setImageDrawable(drawable);
        ImageView ivStartIconDrawable = binding.ivStartIconDrawable;
        if (drawable == null) {
            ivStartIconDrawable.setVisibility(View.GONE);
        } else {
            ColorStateList textColor = getColorText();
            if (textColor != null) {
                ivStartIconDrawable.setColorFilter(textColor.getDefaultColor(), PorterDuff.Mode.SRC_IN);
            }

            ivStartIconDrawable.setVisibility(View.VISIBLE);
            View textView = binding.tvText;
            // Same rule as for the end icon, but the 8 dp gap is an end margin, so it sits between
            // the icon and the label that follows.
            if (textView.getVisibility() == View.VISIBLE) {
                ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams((int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
                lp.setMarginEnd((int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                ivStartIconDrawable.setLayoutParams(lp);
                binding.containerButton.setPadding((int) applyDimension(COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
            } else {
                // Both icon setters rewrite the shared container padding, so whichever ran last
                // decides it.
                binding.containerButton.setPadding((int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
            }
        }

    }

    @Override
    public final boolean computeEnabled() {
        ColorStateList background = getColorBackground();
        // True only when the card's current default background color equals the default of
        // colorBackground. A null colorBackground always gives false, and a colorDisable with the
        // same default color would read as enabled.
        return background != null && getBinding().cardView.getCardBackgroundColor().getDefaultColor() == background.getDefaultColor();
    }

    @Override
    public void setEnable(boolean enable) {
        LayoutButtonFillFitBinding binding = this.getBinding();
        // The card's enabled flag is set first. A null color field skips its step and leaves
        // whatever the card, label or icon already shows.
        binding.cardView.setEnabled(enable);
        TextView tvText = binding.tvText;
        ImageView ivStartIconDrawable = binding.ivStartIconDrawable;
        ImageView ivEndIconDrawable = binding.ivEndIconDrawable;
        MaterialCardView cardView = binding.cardView;
        if (enable) {
            ColorStateList background = this.getColorBackground();
            if (background != null) {
                cardView.setCardBackgroundColor(background);
                cardView.setRippleColor(background);
            }
            ColorStateList textColor = this.getColorText();
            if (textColor != null) {
                tvText.setTextColor(textColor);
                // Icons are tinted only when they hold a drawable, which is read back through the
                // getters.
                if (this.getStartIconDrawable() != null) {
                    ivStartIconDrawable.setColorFilter(textColor.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                }

                if (this.getEndIconDrawable() != null) {
                    ivEndIconDrawable.setColorFilter(textColor.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                }
            }
        } else {
            // Mirrors the enabled branch, using colorDisable for the card and ripple and
            // colorTextDisable for the label and icons.
            ColorStateList disabledBackground = this.getColorDisable();
            if (disabledBackground != null) {
                cardView.setCardBackgroundColor(disabledBackground);
                cardView.setRippleColor(disabledBackground);
            }
            ColorStateList disabledTextColor = this.getColorTextDisable();
            if (disabledTextColor != null) {
                tvText.setTextColor(disabledTextColor);
                if (this.getStartIconDrawable() != null) {
                    ivStartIconDrawable.setColorFilter(disabledTextColor.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                }

                if (this.getEndIconDrawable() != null) {
                    ivEndIconDrawable.setColorFilter(disabledTextColor.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                }
            }
        }

    }

    @Override
    public void setLoading(boolean isLoading) {
        // With a null colorBackground the call does nothing, so neither the spinner nor the
        // content row changes.
        ColorStateList bgColor = getColorBackground();
        if (bgColor != null) {
            LayoutButtonFillFitBinding binding = this.getBinding();
            LinearLayout containerContent;
            ProgressBar pbButton;
            if (isLoading) {
                containerContent = binding.containerContent;
                // INVISIBLE rather than GONE keeps the content's size, so the button does not
                // shrink while the spinner shows.
                containerContent.setVisibility(View.INVISIBLE);
                pbButton = binding.pbButton;
                pbButton.setVisibility(View.VISIBLE);
                MaterialCardView card = binding.cardView;
                // If the card shows any other color, such as colorDisable after setEnable(false),
                // the button is enabled again so the spinner shows on the normal background.
                if (card.getCardBackgroundColor().getDefaultColor() != bgColor.getDefaultColor()) {
                    setEnable(true);
                }
            } else {
                containerContent = binding.containerContent;
                containerContent.setVisibility(View.VISIBLE);
                pbButton = binding.pbButton;
                // Only visibility is restored here; an enabled state set while loading stays.
                pbButton.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void setTextFit(boolean isFit) {
        TextView textView = this.getBinding().tvText;
        // A weight of 1 lets the text take leftover row width; 0 sizes it to its content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = isFit ? 1.0F : 0.0F;
        // The new params replace the old ones, so any margins set on the label are dropped and its
        // size returns to WRAP_CONTENT.
        textView.setLayoutParams(params);
    }

    @Override
    public void setOnClickListener(Function1<? super View, Unit> onClick) {
        // The listener sits on the card rather than on this view, so the card's enabled flag from
        // setEnable governs the clicks. The function is wrapped together with this view and the
        // value 1.
        getBinding().cardView.setOnClickListener(new DispatchClickListener(this, onClick, 1));
    }

    static {
        // A single property reference named binding, with its getter signature. It is built here
        // so it exists before any constructor calls getBinding.
        properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(FillFitButton.class, "binding", "getBinding()Lcom/cyrezo/legion/component/databinding/LayoutButtonFillFitBinding;", 0))};
    }
}
