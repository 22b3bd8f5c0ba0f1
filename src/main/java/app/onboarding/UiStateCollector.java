/*
 * Renders each OnBoardingUiState for an OnBoardingFragment as a suspending function of the state:
 * invoke builds a fresh instance holding the state and runs its body straight away. Loading states
 * are ignored, errors have their stack trace printed, and success states fill the tvTitle and
 * tvDesc text views.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import id.cyverel.parent.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UiStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final OnBoardingFragment fragment;

    public UiStateCollector(OnBoardingFragment onBoardingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = onBoardingFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UiStateCollector uiStateCollector = new UiStateCollector(this.fragment, continuation);
        // Stored on the new instance so invokeSuspend reads the state for this call only.
        uiStateCollector.state = value;
        return uiStateCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Anything that is not an OnBoardingUiState fails at this cast.
        UiStateCollector uiStateCollector = (UiStateCollector) create((OnBoardingUiState) state, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // The body never suspends, so invoke runs it inline and returns Unit directly.
        uiStateCollector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OnBoardingUiState uiState = (OnBoardingUiState) this.state;
        OnBoardingFragment onBoardingFragment = this.fragment;
        // LoadingState.equals accepts any LoadingState, so every loading state skips both branches
        // and leaves the screen unchanged.
        if (!Intrinsics.areEqual(uiState, LoadingState.INSTANCE)) {
            if (uiState instanceof ErrorState) {
                ((ErrorState) uiState).error.printStackTrace();
            } else if (uiState instanceof SuccessState) {
                // Show the loaded title and description in the fragment's view.
                View view = onBoardingFragment.getView();
                // getView returns null while the fragment has no view, for example before its view
                // is created, and the title is then left alone; a view without tvTitle is skipped
                // the same way.
                TextView titleView = view != null ? view.findViewById(R.id.tvTitle) : null;
                if (titleView != null) {
                    titleView.setText(((SuccessState) uiState).title);
                }
                // The view is read again for the description, with the same null handling.
                View rootView = onBoardingFragment.getView();
                TextView descriptionView = rootView != null ? rootView.findViewById(R.id.tvDesc) : null;
                if (descriptionView != null) {
                    descriptionView.setText(((SuccessState) uiState).description);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
