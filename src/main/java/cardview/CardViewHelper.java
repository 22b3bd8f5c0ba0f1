/*
 * Builds and keeps the drawables behind a MaterialCardView: a shaped background with shadow, a
 * foreground shape, a ripple masked by the same shape, and a checked-icon layer.
 * setShapeAppearance pushes one ShapeAppearance to every shape drawable that exists when it is
 * called. createLayerDrawable stacks the ripple, the foreground shape and the checked icon.
 * setLayerInsets pins the icon layer to a corner, and setCheckedIcon and setCheckedAnimated swap
 * and fade it. shouldAddCornerPadding and getMaxCornerInset feed the compat-padding math in
 * wrapInset, setLayerInsets and updateContentPadding.
 */
package cardview;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import cardbase.BaseCardView;
import cardbase.RoundRectBackground;
import cardbase.ShadowPaddings;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.material.card.MaterialCardView;

import drawables.DrawableTinting;

import id.cyverel.parent.R;

import interpolators.Interpolators;

import java.util.WeakHashMap;

import listeners.ValueUpdateListener;

import motion.MotionResolver;

import ripple.RippleStates;

import shape.CutCorner;
import shape.FixedCornerSize;
import shape.RoundedCorner;
import shape.ShapeAppearance;
import shape.ShapedDrawable;

import shapebuilder.ShapeAppearanceBuilder;

import styleables.Styleables;

import viewsupport.LayoutDirectionHelper;
import viewsupport.ViewSupport;

public final class CardViewHelper   {

    /**
     * About 0.7071. One minus this, times a radius, is how far the 45-degree point of a rounded
     * corner sits in from the corner along each axis.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));

    /**
     * Fallback used by setCheckedIcon(null): an empty ColorDrawable up to API 28, and null from
     * API 29 on.
     */
    public static final ColorDrawable EMPTY_COLOR_DRAWABLE =
            Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;

    public final MaterialCardView cardView;
    public final Rect foregroundBounds = new Rect();

    public final ShapedDrawable cardShape;
    public final ShapedDrawable cardForegroundShape;

    public int insetOffset;
    public int extraOffset;

    public ValueAnimator checkAnimator;
    public boolean checkedState;
    public boolean backgroundOverride = false;
    /**
     * Icon progress runs from 0 (hidden) to 1 (shown). setCheckedAnimated starts from this value
     * and scales the duration by the part still left to travel.
     */
    public float checkedProgress = 0f;
    public ShapeAppearance shapeAppearanceModel;
    public Drawable foregroundDrawable;
    public int margin;
    /**
     * setLayerInsets tests only the END and BOTTOM bits, so any other value leaves the icon layer
     * at the top-start corner.
     */
    public int gravity;
    public ColorStateList rippleColor;
    public ColorStateList checkedIconTint;
    public Drawable checkedIcon;
    public ColorStateList strokeColorList;

    public LayerDrawable layerDrawable;

    public final TimeInterpolator checkInterpolator;

    public final int showDuration;

    public final int hideDuration;

    public RippleDrawable rippleDrawable;

    public ShapedDrawable rippleShapeDrawable;


    /**
     * cardForegroundShape is created before setShapeAppearance runs, so it gets the initial model.
     * The ripple mask does not exist yet; it takes shapeAppearanceModel when createLayerDrawable
     * builds it.
     */
    public CardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleRes)
    {
        this.cardView = card;
        this.cardShape = new ShapedDrawable(card.getContext(), attrs, defStyleRes, R.style.Widget_MaterialComponents_CardView);
        this.cardShape.initializeForContext(card.getContext());
        this.cardShape.setupShadow();
        ShapeAppearanceBuilder shapeAppearanceModel = this.cardShape.drawableState.shapeAppearance.toBuilder();
        TypedArray a =
                card.getContext()
                        .obtainStyledAttributes(attrs, Styleables.MATERIAL_CARD_VIEW, defStyleRes, R.style.CardView);
        // When the styled attribute at index 3 is present, its dimension becomes one fixed size on
        // all four corners. Otherwise the style's corner sizes stay.
        if (a.hasValue(3))
        {
            float cornerSize = a.getDimension(3, 0);
            shapeAppearanceModel.topLeftCornerSize =  new FixedCornerSize(cornerSize);
            shapeAppearanceModel.topRightCornerSize =  new FixedCornerSize(cornerSize);
            shapeAppearanceModel.bottomRightCornerSize =  new FixedCornerSize(cornerSize);
            shapeAppearanceModel.bottomLeftCornerSize =  new FixedCornerSize(cornerSize);
        }
        cardForegroundShape = new ShapedDrawable();
        setShapeAppearance(shapeAppearanceModel.build());
        checkInterpolator =
                MotionResolver.resolveInterpolator(
                        card.getContext(),
                        R.attr.motionEasingLinearInterpolator,
                        Interpolators.LINEAR);
        showDuration =
                MotionResolver.resolveDuration(card.getContext(), R.attr.motionDurationShort2, 300);
        hideDuration =
                MotionResolver.resolveDuration(card.getContext(), R.attr.motionDurationShort1, 300);
        a.recycle();
    }


    /**
     * The inset is chosen by corner treatment. Rounded corners give (1 - cos 45°) * r, so r = 10
     * gives about 2.93. Cut corners give r / 2, so r = 10 gives 5. Any other treatment gives 0.
     */
    public static float cornerInsetFor(c_2 cornerTreatment, float cornerRadius)
    {
        if (cornerTreatment instanceof RoundedCorner)
        {
            return (float) ((1f - COS_45_DEGREES) * cornerRadius);
        }
        else if (cornerTreatment instanceof CutCorner)
        {
            return cornerRadius / 2f;
        }
        return 0f;
    }

    /**
     * Returns the largest inset over the four corners. Three of the sizes are evaluated against
     * cardShape's current bounds, so the result follows those bounds.
     */
    public final float getMaxCornerInset()
    {
        return Math.max(
                Math.max(
                        cornerInsetFor(shapeAppearanceModel.topLeftCorner, cardShape.getTopLeftCornerSize()),
                        cornerInsetFor(shapeAppearanceModel.topRightCorner, cardShape.drawableState.shapeAppearance.topRightCornerSize.getCornerSize(cardShape.getBoundsAsRect()))),
                Math.max(
                        cornerInsetFor(shapeAppearanceModel.bottomRightCorner, cardShape.drawableState.shapeAppearance.bottomRightCornerSize.getCornerSize(cardShape.getBoundsAsRect())),
                        cornerInsetFor(shapeAppearanceModel.bottomLeftCorner, cardShape.drawableState.shapeAppearance.bottomLeftCornerSize.getCornerSize(cardShape.getBoundsAsRect()))));
    }

    /**
     * Builds the ripple and the layer stack once and caches both. Later calls return the same
     * LayerDrawable without rereading rippleColor or checkedIcon. The checked icon is layer 2,
     * which setLayerInsets insets and setCheckedIcon replaces by id.
     */
    public final LayerDrawable createLayerDrawable()
    {
        if (rippleDrawable == null)
        {
            int[] rippleDrawableStateEnabled = RippleStates.STATES;
            rippleShapeDrawable = new ShapedDrawable(shapeAppearanceModel);
            rippleDrawable =
                    new RippleDrawable(
                            rippleColor,
                            /* content= */ null,
                            rippleShapeDrawable);
        }

        if (layerDrawable == null)
        {
            layerDrawable =
                    new LayerDrawable(
                            new Drawable[] {rippleDrawable, cardForegroundShape, checkedIcon});
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return layerDrawable;
    }

    /**
     * With compat padding, horizontalOffset is ceil(maxElevation + corner inset) and
     * verticalOffset is ceil(maxElevation * 1.5 + corner inset). For example, max elevation 4
     * without corner padding gives 4 and 6. Without compat padding both are 0.
     */
    public final ShapeInsetDrawable wrapInset(Drawable foregroundDrawable)
    {
        BaseCardView card = cardView;
        int horizontalOffset = 0;
        int verticalOffset = 0;
        if (card.getUseCompatPadding())
        {
            verticalOffset =
                    (int)
                            Math.ceil(
                                    card.getMaxCardElevation() * 1.5f + (shouldAddCornerPadding() ? getMaxCornerInset() : 0f));
            horizontalOffset =
                    (int)
                            Math.ceil(card.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerInset() : 0f));
        }
        return new ShapeInsetDrawable(foregroundDrawable, horizontalOffset, verticalOffset,
                horizontalOffset, verticalOffset);
    }

    /**
     * Does nothing until createLayerDrawable has built layerDrawable, and only layer 2, the
     * checked icon, is changed.
     */
    public final void setLayerInsets(int layerWidth, int layerHeight)
    {
        if (layerDrawable != null)
        {
            BaseCardView card = cardView;
            int horizontalInsets = 0;
            int verticalInsets = 0;
            // Both values are twice the shadow paddings, rounded up: horizontalInsets comes from
            // maxElevation * 1.5 and verticalInsets from maxElevation, each plus the corner inset
            // when shouldAddCornerPadding holds. Below, verticalInsets is taken off the width and
            // horizontalInsets off the height.
            if (card.getUseCompatPadding())
            {
                horizontalInsets =
                        (int)
                                Math.ceil(
                                        (card.getMaxCardElevation() * 1.5f
                                                + (shouldAddCornerPadding() ? getMaxCornerInset() : 0f))
                                                * 2);

                verticalInsets =
                        (int)
                                Math.ceil(
                                        (card.getMaxCardElevation()
                                                + (shouldAddCornerPadding() ? getMaxCornerInset() : 0f))
                                                * 2);
            }
            // The layer is a box extraOffset plus insets across, margin in from its corner.
            // Example with END gravity, width 200, margin 16, extraOffset 24, max elevation 4 and
            // no corner padding: verticalInsets = 8, left = 200 - 16 - 24 - 8 = 152, right = 16.
            int leftOffsetLayerChecked =
                    (gravity & Gravity.END) == Gravity.END
                            ? layerWidth - margin - extraOffset - verticalInsets
                            : margin;
            int bottomOffsetLayerChecked =
                    (gravity & Gravity.BOTTOM) == Gravity.BOTTOM
                            ? margin
                            : layerHeight - margin - extraOffset - horizontalInsets;
            // The END test needs every bit of Gravity.END, the relative flag included, so
            // Gravity.RIGHT alone counts as start here.
            int rightOffsetLayerChecked =
                    (gravity & Gravity.END) == Gravity.END
                            ? margin
                            : layerWidth - margin - extraOffset - verticalInsets;
            int topOffsetLayerChecked =
                    (gravity & Gravity.BOTTOM) == Gravity.BOTTOM
                            ? layerHeight - margin - extraOffset - horizontalInsets
                            : margin;

            WeakHashMap animatorMap = ViewSupport.animatorMap;
            int leftOffset;
            int rightOffset;
            // Swap the horizontal offsets of the layer when the card is laid out right-to-left
            if (LayoutDirectionHelper.getLayoutDirection(card) == View.LAYOUT_DIRECTION_RTL)
            {
                leftOffset = rightOffsetLayerChecked;
                rightOffset = leftOffsetLayerChecked;
            }
            else
            {
                leftOffset = leftOffsetLayerChecked;
                rightOffset = rightOffsetLayerChecked;
            }
            layerDrawable.setLayerInset(
                    /* index= */ 2, leftOffset, topOffsetLayerChecked, rightOffset, bottomOffsetLayerChecked);
        }
    }

    public final void setCheckedAnimated(boolean isChecked, boolean animated)
    {
        if (checkedIcon != null)
        {
            // Holds the fraction of the full duration still to run: 1 - progress when checking,
            // progress when unchecking. Checking from 0.25 with showDuration 300 lasts 0.75 * 300
            // = 225 ms. Unchecking from 0.25 with hideDuration 300 lasts 75 ms.
            float checkedDuration = 0F;
            if (animated)
            {
                final float currentProgress = checkedProgress;
                final float endProgress = isChecked ? 1f : 0f;
                if (isChecked)
                {
                    checkedDuration += (1f - checkedProgress);
                }
                else
                {
                    checkedDuration += checkedProgress;
                }
                // Cancelling first keeps a single animator on the icon. The new animator starts
                // from checkedProgress as it was read above.
                if (checkAnimator != null)
                {
                    checkAnimator.cancel();
                    checkAnimator = null;
                }
                checkAnimator = ValueAnimator.ofFloat(currentProgress, endProgress);
                checkAnimator.addUpdateListener(new ValueUpdateListener(1, this));
                checkAnimator.setInterpolator(checkInterpolator);
                checkAnimator.setDuration((long) (checkedDuration * (isChecked ? showDuration : hideDuration)));
                checkAnimator.start();
            }
            else
            {
                checkedIcon.setAlpha((isChecked ? 255 : 0));
                checkedProgress = isChecked ? 1f : 0f;
            }
        }
    }

    /**
     * A non-null icon is mutated so that tinting it leaves other users of the same drawable state
     * alone. It is then tinted and snapped, without animation, to the card's current checked
     * state.
     */
    public final void setCheckedIcon(Drawable icon)
    {
        if (icon != null)
        {
            checkedIcon = icon.mutate();
            DrawableTinting.setTintList(checkedIcon, checkedIconTint);
            setCheckedAnimated(cardView.isChecked(), false);
        }
        else
        {
            // On API 29 and up this stores null, and setCheckedAnimated then does nothing. A layer
            // stack that already exists gets the new icon through its layer id.
            checkedIcon = EMPTY_COLOR_DRAWABLE;
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null)
        {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, checkedIcon);
        }
    }

    /**
     * Stores the model and reshapes cardShape, plus the foreground shape and ripple mask when they
     * exist, so every layer keeps one outline. Bitmap shadow drawing is turned on only for shapes
     * that are not a round rect.
     */
    public final void setShapeAppearance(ShapeAppearance shapeAppearanceModel)
    {
        this.shapeAppearanceModel = shapeAppearanceModel;
        cardShape.setShapeAppearanceModel(shapeAppearanceModel);
        cardShape.shadowBitmapDrawingEnabled = !cardShape.isRoundRect();
        if (cardForegroundShape != null)
        {
            cardForegroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (rippleShapeDrawable != null)
        {
            rippleShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final boolean shouldAddCornerPadding()
    {
        return cardView.getPreventCornerOverlap() && cardShape.isRoundRect() && cardView.getUseCompatPadding();
    }

    public final void updateContentPadding()
    {
        MaterialCardView card = cardView;
        // && binds tighter than ||. The max corner inset counts when overlap is prevented and the
        // shape is not a round rect, or when shouldAddCornerPadding holds. (1 - cos 45°) * card
        // radius is subtracted whenever overlap is prevented with compat padding. For example, 4 -
        // 0.2929 * 8 ≈ 1.66, which the cast turns into 1.
        int leftLocal = (int)
                ((card.getPreventCornerOverlap() && !cardShape.isRoundRect() || shouldAddCornerPadding()
                        ? getMaxCornerInset()
                        : 0f)
                        - (card.getPreventCornerOverlap() && card.getUseCompatPadding()
                        ? (float) ((1 - COS_45_DEGREES) * card.getCardViewRadius())
                        : 0f));
        final int left = leftLocal;

        final int top = leftLocal;

        final int right = leftLocal;

        final int bottom = leftLocal;
        card.q.set(
                left + foregroundBounds.left,
                top + foregroundBounds.top,
                right + foregroundBounds.right,
                bottom + foregroundBounds.bottom);
        k3_2 proxy = card.s;
        if (!((BaseCardView) proxy.q).getUseCompatPadding())
        {
            proxy.Q(0, 0, 0, 0);
            return;
        }
        // The cast throws ClassCastException unless the drawable read here is a
        // RoundRectBackground. Its padding and radius go to ShadowPaddings together with G(), and
        // both results are rounded up.
        RoundRectBackground drawable = (RoundRectBackground) (Drawable) proxy.p;
        final float vOffset = drawable.padding;
        final float hOffset = drawable.radius;
        final int vPadding =
                (int) Math.ceil(ShadowPaddings.calculateVerticalPadding(vOffset, hOffset, proxy.G()));
        final int hPadding =
                (int) Math.ceil(ShadowPaddings.calculateHorizontalPadding(vOffset, hOffset, proxy.G()));
        proxy.Q(vPadding, hPadding, vPadding, hPadding);
    }


    /**
     * wrapInset reads elevation and padding settings at call time, so call this after they change.
     * While backgroundOverride is set, the current background is kept.
     */
    public final void updateBackgroundAndForeground()
    {
        boolean useActualBg = backgroundOverride;
        MaterialCardView card = cardView;
        if (!useActualBg)
        {
            card.setBackgroundInternal(wrapInset(cardShape));
        }
        card.setForeground(wrapInset(foregroundDrawable));
    }
}
