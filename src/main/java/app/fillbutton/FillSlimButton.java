/*
 * Builds a compact card-style button with a label, optional start and end icons and a progress
 * spinner, all taken from an inflated view binding that getBinding resolves through a delegate
 * keyed by the static properties entry. The enabled and disabled colors live in four
 * ColorStateList fields. Most color setters only store them, and setEnable applies them to the
 * card, the label and the icon tints. When an icon is set, its size and the container padding
 * depend on whether the label is visible then, so setText should come first. setLoading swaps the
 * content row for the spinner.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.clicklistener.DispatchClickListener;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.legion.component.databinding.LayoutButtonFillSlimBinding;

import id.cyverel.parent.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import viewbinding.ViewBindingProperty;

import androidx.core.content.ContextCompat;

/**
 * Abstract, so only concrete subclasses are instantiated. It shares the structure of its sibling
 * but uses tighter padding and a smaller default text size.
 */
public abstract class FillSlimButton extends ColoredButton {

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

    public FillSlimButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults are read from color resources. The card shows the background and disabled
        // colors only after setEnable runs; before that it keeps the color from the layout.
        colorBackground = ContextCompat.getColorStateList(context, R.color.color_button_fill_primary);
        colorDisable = ContextCompat.getColorStateList(context, R.color.color_button_fill_disabled);
        colorText = ContextCompat.getColorStateList(context, R.color.color_button_fill_text);
        colorTextDisable = ContextCompat.getColorStateList(context, R.color.color_button_fill_text_disabled);
        // Created before the first getBinding call, which reads properties from the
        // static initializer.
        this.bindingDelegate = new ViewBindingProperty(LayoutButtonFillSlimBinding.class, getContext(), false);
        // Resolves the binding right away
        getBinding();
    }

    /**
     * No binding is cached, so each accessor goes through the delegate's getValue with the single
     * entry of properties.
     */
    public final LayoutButtonFillSlimBinding getBinding() {
        KProperty property = properties[0];
        return (LayoutButtonFillSlimBinding) bindingDelegate.getValue(this, property);
    }

    @Override
    public String getText() {
        return getBinding().tvText.getText().toString();
    }

    @Override
    public String getTextSize() {
        // The value is in pixels, as TextView.getTextSize returns it, while setTextSize below
        // reads its number as sp. At a scaled density of 2, a 12 sp label reports "24.0".
        return String.valueOf(this.getBinding().tvText.getTextSize());
    }

    @Override
    public void setOnClickListener(Function1<? super View, Unit> onClick) {
        // The listener goes on the card, not on this view, so the card's enabled flag set by
        // setEnable governs the clicks. The function is wrapped together with this view and the
        // value 2.
        getBinding().cardView.setOnClickListener(new DispatchClickListener(this, onClick, 2));
    }

    @Override
    public void setText(String value) {
        LayoutButtonFillSlimBinding binding = this.getBinding();
        binding.tvText.setText(value);
        View textView = binding.tvText;
        // An empty string hides the label with GONE so it takes no width. The icon setters check
        // this visibility when choosing margins and padding. A null value throws on length().
        textView.setVisibility(value.length() > 0 ? View.VISIBLE : View.GONE);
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
        // Only stored; the card changes color only on the next setEnable(false).
        colorDisable = color;
    }

    @Override
    public ColorStateList getColorTextDisable() {
        return colorTextDisable;
    }

    @Override
    public void setColorTextDisable(ColorStateList color) {
        // Only stored; the label and the icons use it from the next setEnable(false).
        colorTextDisable = color;
    }

    @Override
    public ColorStateList getColorBackground() {
        return colorBackground;
    }

    @Override
    public void setColorBackground(ColorStateList color) {
        // Only stored; applied by setEnable(true). computeEnabled and setLoading compare the card
        // against it from then on.
        colorBackground = color;
    }

    @Override
    public Drawable getEndIconDrawable() {
        return getBinding().ivEndIconDrawable.getDrawable();
    }

    @Override
    public void setEndIconDrawable(Drawable drawable) {
        LayoutButtonFillSlimBinding binding = this.getBinding();
        binding.ivEndIconDrawable.setImageDrawable(drawable);
        ImageView ivEndIconDrawable = binding.ivEndIconDrawable;
        // Clearing the icon hides it with GONE and leaves the container padding unchanged.
        if (drawable == null) {
            ivEndIconDrawable.setVisibility(View.GONE);
        } else {
            ColorStateList textColor = getColorText();
            if (textColor != null) {
                // Only the default color of the list is used with SRC_IN, so state colors in
                // colorText never tint the icon.
                ivEndIconDrawable.setColorFilter(textColor.getDefaultColor(), PorterDuff.Mode.SRC_IN);
            }

            ivEndIconDrawable.setVisibility(View.VISIBLE);
            View textView = binding.tvText;
            // With a visible label, the icon becomes 16x16 dp with an 8 dp start margin, and the
            // container gets 10 dp horizontal and 5 dp vertical padding. At density 3 that is 48
            // px icons, a 24 px gap and 30/15 px padding.
            if (textView.getVisibility() == View.VISIBLE) {
                ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams((int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
                lp.setMarginStart((int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                ivEndIconDrawable.setLayoutParams(lp);
                binding.containerButton.setPadding((int) applyDimension(COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            } else {
                // Without a label, the padding is 8 dp on each side. The int cast truncates each
                // applyDimension result; for example, 5 dp at density 1.5 gives 7 px.
                binding.containerButton.setPadding((int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
            }
        }

    }

    @Override
    public Drawable getStartIconDrawable() {
        return getBinding().ivStartIconDrawable.getDrawable();
    }

    @Override
    public void setStartIconDrawable(Drawable drawable) {
        LayoutButtonFillSlimBinding binding = this.getBinding();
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
            // Same sizing as the end icon, but the 8 dp gap is an end margin, placing it between
            // the icon and the label after it.
            if (textView.getVisibility() == View.VISIBLE) {
                ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams((int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
                lp.setMarginEnd((int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                ivStartIconDrawable.setLayoutParams(lp);
                binding.containerButton.setPadding((int) applyDimension(COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            } else {
                // The container padding is shared, so whichever icon setter ran last decides it.
                binding.containerButton.setPadding((int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
            }
        }

    }

    @Override
    public final boolean computeEnabled() {
        ColorStateList bgColor = this.getColorBackground();
        // True only when the card's default background color equals that of colorBackground. A
        // null colorBackground always gives false, and a colorDisable with the same default color
        // would count as enabled.
        return bgColor != null && getBinding().cardView.getCardBackgroundColor().getDefaultColor() == bgColor.getDefaultColor();
    }

    @Override
    public void setEnable(boolean enable) {
        LayoutButtonFillSlimBinding binding = this.getBinding();
        // The card's enabled flag changes first. Each null color field skips its step and leaves
        // the current card, label or icon color in place.
        binding.cardView.setEnabled(enable);
        TextView tvText = binding.tvText;
        ImageView ivStartIconDrawable = binding.ivStartIconDrawable;
        ImageView ivEndIconDrawable = binding.ivEndIconDrawable;
        MaterialCardView cardView = binding.cardView;
        if (enable) {
            ColorStateList bgColor = this.getColorBackground();
            if (bgColor != null) {
                cardView.setCardBackgroundColor(bgColor);
                cardView.setRippleColor(bgColor);
            }
            ColorStateList textColor = this.getColorText();
            if (textColor != null) {
                tvText.setTextColor(textColor);
                // An icon gets a tint only when it holds a drawable, which the getters read back.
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
            ColorStateList bgColor = this.getColorDisable();
            if (bgColor != null) {
                cardView.setCardBackgroundColor(bgColor);
                cardView.setRippleColor(bgColor);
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
    public void setTextSize(String value) {
        // An empty string resets the label to 12 sp. Anything else must parse as a float or
        // Float.parseFloat throws NumberFormatException; for example, "10.5" gives 10.5 sp.
        if (value.length() == 0) {
            this.getBinding().tvText.setTextSize(12);
        } else {
            this.getBinding().tvText.setTextSize(Float.parseFloat(value));
        }

    }

    @Override
    public void setLoading(boolean isLoading) {
        ColorStateList bgColor = getColorBackground();
        // Does nothing while colorBackground is null, leaving both the spinner and the content row
        // as they are.
        if (bgColor != null) {
            LayoutButtonFillSlimBinding binding = this.getBinding();
            LinearLayout containerContent;
            ProgressBar pbButton;
            if (isLoading) {
                containerContent = binding.containerContent;
                // INVISIBLE keeps the content's measured size, so the button keeps its width and
                // height while the spinner shows.
                containerContent.setVisibility(View.INVISIBLE);
                pbButton = binding.pbButton;
                pbButton.setVisibility(View.VISIBLE);
                MaterialCardView card = binding.cardView;
                // If the card shows another color, such as colorDisable after setEnable(false), it
                // is re-enabled so loading always shows the normal background.
                if (card.getCardBackgroundColor().getDefaultColor() != bgColor.getDefaultColor()) {
                    setEnable(true);
                }
            } else {
                containerContent = binding.containerContent;
                containerContent.setVisibility(View.VISIBLE);
                pbButton = binding.pbButton;
                // Only visibility is restored; any enabling done at load start remains in place.
                pbButton.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void setTextFit(boolean isFit) {
        TextView textView = this.getBinding().tvText;
        // A weight of 1 stretches the text into spare row width; 0 keeps it content-sized.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = isFit ? 1.0F : 0.0F;
        // These fresh params replace the label's old ones, dropping any margins and resetting its
        // size to WRAP_CONTENT.
        textView.setLayoutParams(params);
    }

    static {
        // A single property reference named binding, with its getter signature. It is built in the
        // static initializer so the constructor's getBinding call can read it.
        properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(FillSlimButton.class, "binding", "getBinding()Lcom/cyrezo/legion/component/databinding/LayoutButtonFillSlimBinding;", 0))};
    }
}
