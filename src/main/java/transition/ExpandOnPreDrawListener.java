/*
 * One-shot pre-draw hook: the first time anchorView's tree is about to draw, it unregisters
 * itself. Then, only if the behavior's o still equals expectedState, it calls w with the widget,
 * the anchor, the widget's expanded flag and false.
 */
package transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

import expandable.Expandable;

import expandingviews.ExpandingView;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Expandable expandableWidget;
    public final View anchorView;
    public final int expectedState;
    public final ExpandableBehavior expandableBehavior;

    public ExpandOnPreDrawListener(
            ExpandableBehavior expandableBehavior, View anchorView, int expectedState,
            Expandable expandableWidget) {
        this.expandableBehavior = expandableBehavior;
        this.anchorView = anchorView;
        this.expectedState = expectedState;
        this.expandableWidget = expandableWidget;
    }

    @Override
    public final boolean onPreDraw() {
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);

        if (expandableBehavior.o == expectedState) {
            expandableBehavior.w((View) expandableWidget, anchorView, ((ExpandingView) expandableWidget).expansionHelper.expanded, false);
        }
        // Returning false cancels this drawing pass, and the next pass runs without the listener.
        return false;
    }
}
