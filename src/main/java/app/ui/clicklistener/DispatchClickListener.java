package app.ui.clicklistener;

import app.activation.ActivationUiState;

import android.view.View;
import android.widget.FrameLayout;

import app.fillbutton.FillFitButton;
import app.fillbutton.FillSlimButton;
import outlinebutton.OutlineFitButton;

import com.google.android.gms.internal.measurement.u5_2;
import com.cyrezo.legion.component.anchortext.LgnAnchorTextSmall;

import kotlin.jvm.functions.Function1;



/**
 * One listener serves five widget kinds. kind picks the branch and fixes the runtime type that
 * target is cast to, so the two must always be set together.
 */
public final class DispatchClickListener implements View.OnClickListener {

    public final Function1 callback;
    public final int kind;
    public final Object target;

    /**
     * This constructor always uses kind 4. That reaches the default branch, which passes the
     * stored state, not the clicked view, to the callback.
     */
    public DispatchClickListener(ActivationUiState target, Function1 callback) {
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

                u5_2.n("this$0", lgnAnchorTextSmall);
                u5_2.n("$onClick", callback);
                // A click on the anchor text is forwarded only once isTextColorApplied reports
                // true. Otherwise it is dropped.
                if (lgnAnchorTextSmall.isTextColorApplied()) {
                    u5_2.m("it", view);
                    callback.invoke(view);
                    return;
                }
                return;
            case 1:
                FillFitButton fillFitButton = (FillFitButton) target;

                u5_2.n("this$0", fillFitButton);
                u5_2.n("$onClick", callback);
                // When computeEnabled is false the click is swallowed, even with no progress
                // shown.
                if (fillFitButton.computeEnabled()) {
                    View fitProgress = fillFitButton.getBinding().pbButton;
                    u5_2.m("binding.pbButton", fitProgress);
                    // Clicks are ignored while the progress indicator replaces the hidden content.
                    if (fitProgress.getVisibility() == 0) {
                        View fitContent = fillFitButton.getBinding().containerContent;
                        u5_2.m("binding.containerContent", fitContent);
                        // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE. Content that is
                        // GONE (8) does not block the click; only INVISIBLE does.
                        if (fitContent.getVisibility() == 4) {
                            return;
                        }
                    }
                    u5_2.m("it", view);
                    callback.invoke(view);
                    return;
                }
                return;
            case 2:
                FillSlimButton fillSlimButton = (FillSlimButton) target;

                u5_2.n("this$0", fillSlimButton);
                u5_2.n("$onClick", callback);
                if (fillSlimButton.computeEnabled()) {
                    View slimProgress = fillSlimButton.getBinding().pbButton;
                    u5_2.m("binding.pbButton", slimProgress);
                    // Same rule as the fit button: a visible progress bar with invisible content
                    // drops the click.
                    if (slimProgress.getVisibility() == 0) {
                        View slimContent = fillSlimButton.getBinding().containerContent;
                        u5_2.m("binding.containerContent", slimContent);
                        if (slimContent.getVisibility() == 4) {
                            return;
                        }
                    }
                    u5_2.m("it", view);
                    callback.invoke(view);
                    return;
                }
                return;
            case 3:
                OutlineFitButton outlineFitButton = (OutlineFitButton) target;

                u5_2.n("this$0", outlineFitButton);
                u5_2.n("$onClick", callback);
                if (outlineFitButton.computeEnabled()) {
                    View outlineProgress = outlineFitButton.getBinding().pbButton;
                    u5_2.m("binding.pbButton", outlineProgress);
                    // Same rule as the fit button: a visible progress bar with invisible content
                    // drops the click.
                    if (outlineProgress.getVisibility() == 0) {
                        View outlineContent = outlineFitButton.getBinding().containerContent;
                        u5_2.m("binding.containerContent", outlineContent);
                        if (outlineContent.getVisibility() == 4) {
                            return;
                        }
                    }
                    u5_2.m("it", view);
                    callback.invoke(view);
                    return;
                }
                return;
            // Every kind other than 0 to 3 lands here, so target must be an ActivationUiState or
            // the cast throws ClassCastException.
            default:
                ActivationUiState activationUiState = (ActivationUiState) target;

                u5_2.n("$action", callback);
                callback.invoke(activationUiState);
                return;
        }
    }

    /**
     * Only kinds 0 to 3 fit a FrameLayout target. Kind 4 or above would reach the
     * ActivationUiState cast and throw.
     */
    public DispatchClickListener(FrameLayout target, Function1 callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }
}
