/*
 * Click listener shared by several widgets, where kind decides how target is treated and when
 * callback runs. Kind 0 forwards the view only if the anchor text reports an applied text color.
 * Kinds 1 to 3 forward it when the button is enabled and not showing its loading state. Any other
 * kind passes the ActivationUiState target, not the view, to the callback. The ActivationUiState
 * constructor fixes kind at 4; the FrameLayout constructor takes kind from the caller.
 */
package app.ui.clicklistener;

import app.activation.ActivationUiState;

import android.view.View;
import android.widget.FrameLayout;

import app.fillbutton.FillFitButton;
import app.fillbutton.FillSlimButton;
import outlinebutton.OutlineFitButton;

import kotlin.jvm.internal.Intrinsics;
import com.cyrezo.legion.component.anchortext.LgnAnchorTextSmall;

import kotlin.jvm.functions.Function1;



public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Receives the clicked View for kinds 0 to 3. For any other kind it receives the
     * ActivationUiState target.
     */
    public final Function1 callback;
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public DispatchClickListener(ActivationUiState target, Function1 callback) {
        // 4 sends this instance to the default branch, which hands the stored state to the
        // callback.
        this.kind = 4;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Function1 callback = this.callback;
        Object target = this.target;
        switch (kind) {
            case 0:
                LgnAnchorTextSmall lgnAnchorTextSmall = (LgnAnchorTextSmall) target;

                Intrinsics.checkNotNullParameter(lgnAnchorTextSmall, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                // When no text color is applied, the click is swallowed and the callback is not
                // called.
                if (lgnAnchorTextSmall.isTextColorApplied()) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    callback.invoke(view);
                    return;
                }
                return;
            case 1:
                FillFitButton fillFitButton = (FillFitButton) target;

                Intrinsics.checkNotNullParameter(fillFitButton, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                // A disabled button drops the click before its binding is read.
                if (fillFitButton.computeEnabled()) {
                    View fitProgress = fillFitButton.getBinding().pbButton;
                    Intrinsics.checkNotNullExpressionValue(fitProgress, "binding.pbButton");
                    // Clicks are ignored while the progress indicator replaces the hidden content.
                    if (fitProgress.getVisibility() == View.VISIBLE) {
                        View fitContent = fillFitButton.getBinding().containerContent;
                        Intrinsics.checkNotNullExpressionValue(fitContent, "binding.containerContent");
                        if (fitContent.getVisibility() == View.INVISIBLE) {
                            return;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    callback.invoke(view);
                    return;
                }
                return;
            case 2:
                FillSlimButton fillSlimButton = (FillSlimButton) target;

                Intrinsics.checkNotNullParameter(fillSlimButton, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                if (fillSlimButton.computeEnabled()) {
                    View slimProgress = fillSlimButton.getBinding().pbButton;
                    Intrinsics.checkNotNullExpressionValue(slimProgress, "binding.pbButton");
                    // Same loading check as kind 1: a visible progress bar alone does not block
                    // the click, because the content must also be INVISIBLE. Example: progress
                    // VISIBLE with content GONE still lets the click through.
                    if (slimProgress.getVisibility() == View.VISIBLE) {
                        View slimContent = fillSlimButton.getBinding().containerContent;
                        Intrinsics.checkNotNullExpressionValue(slimContent, "binding.containerContent");
                        if (slimContent.getVisibility() == View.INVISIBLE) {
                            return;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    callback.invoke(view);
                    return;
                }
                return;
            case 3:
                OutlineFitButton outlineFitButton = (OutlineFitButton) target;

                Intrinsics.checkNotNullParameter(outlineFitButton, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                if (outlineFitButton.computeEnabled()) {
                    View outlineProgress = outlineFitButton.getBinding().pbButton;
                    Intrinsics.checkNotNullExpressionValue(outlineProgress, "binding.pbButton");
                    // Same rule as the fill buttons: the click is blocked only when the progress
                    // bar is VISIBLE and the content is INVISIBLE.
                    if (outlineProgress.getVisibility() == View.VISIBLE) {
                        View outlineContent = outlineFitButton.getBinding().containerContent;
                        Intrinsics.checkNotNullExpressionValue(outlineContent, "binding.containerContent");
                        if (outlineContent.getVisibility() == View.INVISIBLE) {
                            return;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    callback.invoke(view);
                    return;
                }
                return;
            default:
                ActivationUiState activationUiState = (ActivationUiState) target;

                Intrinsics.checkNotNullParameter(callback, "$action");
                // The clicked view is ignored here; the callback gets the state captured at
                // construction.
                callback.invoke(activationUiState);
                return;
        }
    }

    /**
     * Callers pass 0 to 3 with a target of the matching widget type. Any other kind sends the
     * click to the ActivationUiState cast, which a FrameLayout target fails.
     */
    public DispatchClickListener(FrameLayout target, Function1 callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }
}
