/*
 * A card-style outline button whose look comes from two sets of colour state lists, one for
 * enabled and one for disabled, kept in fields and applied to an inflated binding of a card, a
 * text view, start and end icons and a progress bar. Setters store colours, and the background,
 * outline and text setters also apply them at once; setEnable then repaints card, stroke, text and
 * icon tints from whichever set matches. Icon setters choose padding from the current text
 * visibility, so calling setText before setting icons changes the layout. setLoading swaps content
 * for the progress bar, and computeEnabled infers the enabled state from the card's stroke.
 */
package outlinebutton;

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

import app.ui.button.ProgressButton;
import app.ui.clicklistener.DispatchClickListener;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.legion.component.databinding.LayoutButtonOutlineFitBinding;

import id.cyverel.parent.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import viewbinding.ViewBindingProperty;

import com.google.android.material.color.MaterialColors;

import androidx.core.content.ContextCompat;

public abstract class OutlineFitButton extends ProgressButton {

    /**
     * Holds the one property reference the binding delegate is queried with; index 0 is its only
     * entry.
     */
    public static final KProperty[] properties;
    public final ViewBindingProperty bindingDelegate;
    public ColorStateList colorBackground;
    public ColorStateList colorDisable;
    public ColorStateList colorOutline;
    public ColorStateList colorOutlineDisabled;
    public ColorStateList colorText;
    public ColorStateList colorTextDisable;
    /**
     * Packed colour int, resolved by default from the theme's colorPrimary.
     */
    public int progressTint;

    static {
        // Builds a reflective reference to the binding property, so the delegate can be read the
        // way a Kotlin delegated property is.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(OutlineFitButton.class, "binding", "getBinding()Lcom/cyrezo/legion/component/databinding/LayoutButtonOutlineFitBinding;", 0);

        properties = new KProperty[]{Reflection.property1(propertyReference)};
    }

    /**
     * Fields are assigned only after super returns, so any override called from the superclass
     * constructor sees them as null.
     */
    public OutlineFitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.bindingDelegate = new ViewBindingProperty(LayoutButtonOutlineFitBinding.class, getContext(), false);
        this.colorOutline = ContextCompat.getColorStateList(context, R.color.color_button_outline_stroke_primary);
        this.colorOutlineDisabled = ContextCompat.getColorStateList(context, R.color.color_button_outline_stroke_disabled);
        this.progressTint = MaterialColors.getColor(this, R.attr.colorPrimary);
        this.colorBackground = ContextCompat.getColorStateList(context, R.color.color_button_outline_background_primary);
        this.colorDisable = ContextCompat.getColorStateList(context, R.color.color_button_outline_disabled);
        this.colorText = ContextCompat.getColorStateList(context, R.color.color_button_outline_text_primary);
        this.colorTextDisable = ContextCompat.getColorStateList(context, R.color.color_button_outline_text_disabled);
        // Resolve the binding right away so the layout is inflated.
        getBinding();
    }

    /**
     * Every getter and setter goes through the delegate here instead of keeping the binding in a
     * field.
     */
    public final LayoutButtonOutlineFitBinding getBinding() {
        Object value = this.bindingDelegate.getValue(this, properties[0]);

        return (LayoutButtonOutlineFitBinding) value;
    }

    @Override
    public final boolean computeEnabled() {
        ColorStateList outlineColor = getColorOutline();
        // True only when an outline colour is stored and the card's stroke equals it. After
        // setEnable(false) with a disabled outline set, the stroke differs and this returns false;
        // if no disabled outline is set, the stroke is left alone and this stays true.
        return outlineColor != null && Intrinsics.areEqual(getBinding().root.getStrokeColorStateList(), outlineColor);
    }

    @Override
    public ColorStateList getColorBackground() {
        return this.colorBackground;
    }

    @Override
    public ColorStateList getColorDisable() {
        return this.colorDisable;
    }

    @Override
    public ColorStateList getColorOutline() {
        return this.colorOutline;
    }

    @Override
    public ColorStateList getColorOutlineDisabled() {
        return this.colorOutlineDisabled;
    }

    @Override
    public ColorStateList getColorText() {
        return this.colorText;
    }

    @Override
    public ColorStateList getColorTextDisable() {
        return this.colorTextDisable;
    }

    /**
     * Read back from the ImageView, so this is null after setEndIconDrawable(null); setEnable uses
     * it to skip tinting an absent icon.
     */
    @Override
    public Drawable getEndIconDrawable() {
        return getBinding().ivEndIconDrawable.getDrawable();
    }

    @Override
    public int getProgressBarTint() {
        return this.progressTint;
    }

    @Override
    public Drawable getStartIconDrawable() {
        return getBinding().ivStartIconDrawable.getDrawable();
    }

    @Override
    public String getText() {
        return getBinding().tvText.getText().toString();
    }

    @Override
    public String getTextSize() {
        // Returns pixels as text: 16sp at density 2 and font scale 1 gives "32.0", while
        // setTextSize reads its string as sp.
        return String.valueOf(getBinding().tvText.getTextSize());
    }

    @Override
    public void setColorBackground(ColorStateList colorStateList) {
        // The ripple takes the same list as the background, and both show at once, even while the
        // button is disabled.
        getBinding().root.setCardBackgroundColor(colorStateList);
        getBinding().root.setRippleColor(colorStateList);
        this.colorBackground = colorStateList;
    }

    @Override
    public void setColorDisable(ColorStateList colorStateList) {
        // Only stored; the card shows it at the next setEnable(false).
        this.colorDisable = colorStateList;
    }

    @Override
    public void setColorOutline(ColorStateList colorStateList) {
        // Applying the stroke right away makes computeEnabled return true afterwards, even if the
        // button was disabled.
        this.colorOutline = colorStateList;
        getBinding().root.setStrokeColor(colorStateList);
    }

    @Override
    public void setColorOutlineDisabled(ColorStateList colorStateList) {
        // Only stored; used at the next setEnable(false).
        this.colorOutlineDisabled = colorStateList;
    }

    @Override
    public void setColorText(ColorStateList colorStateList) {
        // Stored for getColorText, which icon tinting and the next setEnable(true) read.
        this.colorText = colorStateList;
        getBinding().tvText.setTextColor(colorStateList);
    }

    @Override
    public void setColorTextDisable(ColorStateList colorStateList) {
        // Only stored; used at the next setEnable(false).
        this.colorTextDisable = colorStateList;
    }

    @Override
    public void setEnable(boolean enable) {
        LayoutButtonOutlineFitBinding binding = getBinding();
        binding.root.setEnabled(enable);
        ImageView startIcon = binding.ivStartIconDrawable;
        ImageView endIcon = binding.ivEndIconDrawable;
        TextView textView = binding.tvText;
        MaterialCardView materialCardView = binding.root;
        // Each colour set is applied only when non-null, so a missing colour leaves whatever the
        // card, text or icon showed before.
        if (enable) {
            ColorStateList colorBackground = getColorBackground();
            if (colorBackground != null) {
                materialCardView.setCardBackgroundColor(colorBackground);
                materialCardView.setRippleColor(colorBackground);
            }
            ColorStateList outlineColor = getColorOutline();
            if (outlineColor != null) {
                materialCardView.setStrokeColor(outlineColor);
            }
            ColorStateList colorState = getColorText();
            if (colorState != null) {
                textView.setTextColor(colorState);
                if (getStartIconDrawable() != null) {
                    // Icons take only the list's default colour, so state-specific entries never
                    // reach them. SRC_IN paints that colour over the icon's opaque pixels and
                    // keeps its shape.
                    startIcon.setColorFilter(colorState.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                }
                if (getEndIconDrawable() != null) {
                    endIcon.setColorFilter(colorState.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                }
            }
        } else {
            ColorStateList disabledBackground = getColorDisable();
            if (disabledBackground != null) {
                materialCardView.setCardBackgroundColor(disabledBackground);
                materialCardView.setRippleColor(disabledBackground);
            }
            ColorStateList disabledOutline = getColorOutlineDisabled();
            if (disabledOutline != null) {
                materialCardView.setStrokeColor(disabledOutline);
            }
            ColorStateList disabledText = getColorTextDisable();
            if (disabledText != null) {
                textView.setTextColor(disabledText);
                if (getStartIconDrawable() != null) {
                    startIcon.setColorFilter(disabledText.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                }
                if (getEndIconDrawable() != null) {
                    endIcon.setColorFilter(disabledText.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    /**
     * A null drawable hides the icon with GONE, freeing its space. Otherwise the icon is tinted
     * with the enabled text colour, whatever the current enabled state.
     */
    @Override
    public void setEndIconDrawable(Drawable drawable) {
        LayoutButtonOutlineFitBinding binding = getBinding();
        binding.ivEndIconDrawable.setImageDrawable(drawable);
        ImageView ivEndIconDrawable = binding.ivEndIconDrawable;
        if (drawable == null) {
            ivEndIconDrawable.setVisibility(View.GONE);
            return;
        }
        ColorStateList colorState = getColorText();
        if (colorState != null) {
            ivEndIconDrawable.setColorFilter(colorState.getDefaultColor(), PorterDuff.Mode.SRC_IN);
        }
        ivEndIconDrawable.setVisibility(View.VISIBLE);
        TextView tvText = binding.tvText;
        // With visible text, the icon is a fixed 16dp square 8dp from the text, and the container
        // gets 20dp sides and 12dp top and bottom. An icon alone gets 16dp on every side. At
        // density 1.5, 16dp becomes 24px and 8dp becomes 12px, with casts truncating any fraction.
        if (tvText.getVisibility() == View.VISIBLE) {
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams((int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));

            layoutParams.setMarginStart((int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
            ivEndIconDrawable.setLayoutParams(layoutParams);
            int horizontalPadding = (int) applyDimension(COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            View containerButton = binding.containerButton;
            containerButton.setPadding(horizontalPadding, (int) applyDimension(COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
            return;
        }
        View containerButton = binding.containerButton;
        containerButton.setPadding((int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
    }

    /**
     * Does nothing at all while the stored background is null.
     */
    @Override
    public void setLoading(boolean isLoading) {
        ColorStateList colorBackground = getColorBackground();
        if (colorBackground != null) {
            LayoutButtonOutlineFitBinding binding = getBinding();
            if (isLoading) {
                LinearLayout containerContent = binding.containerContent;
                // INVISIBLE keeps the content's space, so the button keeps its size while the
                // spinner shows.
                containerContent.setVisibility(View.INVISIBLE);
                ProgressBar pbButton = binding.pbButton;
                pbButton.setVisibility(View.VISIBLE);
                // Both branches return, so the content and progress toggling below runs only when
                // isLoading is false.
                if (!Intrinsics.areEqual(binding.root.getCardBackgroundColor(), colorBackground)) {
                    // If the card shows a background other than the stored one, for instance the
                    // disabled colour, setEnable(true) repaints the enabled look, so starting to
                    // load re-enables the button's appearance.
                    setEnable(true);
                    return;
                }
                return;
            }
            LinearLayout containerContent = binding.containerContent;
            // Ending the load restores the content without calling setEnable, so the current
            // colours stay as they are.
            containerContent.setVisibility(View.VISIBLE);
            ProgressBar pbButton = binding.pbButton;
            pbButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setOnClickListener(Function1<? super View, Unit> clickCallback) {
        // The listener is attached to the card root, so taps on the card reach the callback.
        getBinding().root.setOnClickListener(new DispatchClickListener(this, clickCallback, 3));
    }

    @Override
    public void setProgressBarTint(int tint) {
        this.progressTint = tint;
        // The tint is applied as a single-colour list to the indeterminate drawable; the
        // constructor's default is only stored, not applied to the bar.
        getBinding().pbButton.setIndeterminateTintList(ColorStateList.valueOf(tint));
    }

    /**
     * Mirrors setEndIconDrawable, except that the 8dp gap sits on the icon's end side, toward the
     * text.
     */
    @Override
    public void setStartIconDrawable(Drawable drawable) {
        LayoutButtonOutlineFitBinding binding = getBinding();
        binding.ivStartIconDrawable.setImageDrawable(drawable);
        ImageView ivStartIconDrawable = binding.ivStartIconDrawable;
        if (drawable == null) {
            ivStartIconDrawable.setVisibility(View.GONE);
            return;
        }
        ColorStateList colorState = getColorText();
        if (colorState != null) {
            ivStartIconDrawable.setColorFilter(colorState.getDefaultColor(), PorterDuff.Mode.SRC_IN);
        }
        ivStartIconDrawable.setVisibility(View.VISIBLE);
        TextView tvText = binding.tvText;
        if (tvText.getVisibility() == View.VISIBLE) {
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams((int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));

            layoutParams.setMarginEnd((int) applyDimension(COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
            ivStartIconDrawable.setLayoutParams(layoutParams);
            int horizontalPadding = (int) applyDimension(COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            View containerButton = binding.containerButton;
            containerButton.setPadding(horizontalPadding, (int) applyDimension(COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
            return;
        }
        View containerButton = binding.containerButton;
        containerButton.setPadding((int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) applyDimension(COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
    }

    @Override
    public void setText(String value) {
        LayoutButtonOutlineFitBinding binding = getBinding();
        binding.tvText.setText(value);
        TextView tvText = binding.tvText;
        // A null value throws here. Text visibility decides which padding later icon setters use.
        // Icons set earlier keep the padding they chose.
        tvText.setVisibility(value.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTextFit(boolean isFit) {
        TextView tvText = getBinding().tvText;
        // A weight of 1 lets the text take the leftover width of the row.
        tvText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, isFit ? 1.0f : 0.0f));
    }

    /**
     * The value is taken as sp. An empty string falls back to 16sp, text such as "large" makes
     * parseFloat throw NumberFormatException, and null throws at length().
     */
    @Override
    public void setTextSize(String value) {
        if (value.length() == 0) {
            getBinding().tvText.setTextSize(16.0f);
        } else {
            getBinding().tvText.setTextSize(Float.parseFloat(value));
        }
    }
}
