/*
 * Suspend lambda that applies each UiState it receives to the onboarding login activity. invoke
 * binds the state to a fresh copy through create and runs its body at once. Loading does nothing,
 * an error prints its stack trace, and success writes the title and description into two text
 * views. Any other UiState subtype is ignored.
 */
package ui.onboardlogin;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import id.cyverel.parent.R;
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginActivity;

import kotlin.Unit;

import kotlin.ResultKt;

public final class OnBoardingLoginStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingLoginActivity activity;
    public Object value;

    public OnBoardingLoginStateCollector(OnBoardingLoginActivity onBoardingLoginActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = onBoardingLoginActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OnBoardingLoginStateCollector onBoardingLoginStateCollector = new OnBoardingLoginStateCollector(this.activity, completion);
        onBoardingLoginStateCollector.value = value;
        return onBoardingLoginStateCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        // Casts to UiState, so a value of another type fails with a ClassCastException.
        OnBoardingLoginStateCollector collector = (OnBoardingLoginStateCollector) create((UiState) uiState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        UiState state = (UiState) this.value;
        // Loading is matched by equality with the shared instance, and every LoadingUiState
        // satisfies that.
        if (!Intrinsics.areEqual(state, LoadingUiState.instance)) {
            if (state instanceof ErrorUiState) {
                ((ErrorUiState) state).error.printStackTrace();
            } else if (state instanceof SuccessUiState) {
                // findViewById returns null when the current layout lacks the view, so each text
                // is set only if its view exists. The two views are handled independently.
                TextView titleView = this.activity.findViewById(R.id.tvTitle);
                if (titleView != null) {
                    titleView.setText(((SuccessUiState) state).title);
                }
                TextView descriptionView = this.activity.findViewById(R.id.tvDesc);
                if (descriptionView != null) {
                    descriptionView.setText(((SuccessUiState) state).description);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
