package app.onboarding;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.u5_2;

import app.update.ThemeUtils;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import id.cyverel.parent.R;
import results.Done;
import suspension.Resumable;

/**
 * Handles each UI state sent to the fragment: an error prints its stack trace, a success fills the
 * title and description views, and loading changes nothing.
 */
public final class UiStateCollector extends SuspendBlock implements BinaryFunction {
    public Object L$0;
    public final OnBoardingFragment fragment;

    public UiStateCollector(OnBoardingFragment onBoardingFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = onBoardingFragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        UiStateCollector uiStateCollector = new UiStateCollector(this.fragment, continuation);
        // The incoming state is stored on the fresh copy, where invokeSuspend reads it back.
        uiStateCollector.L$0 = obj;
        return uiStateCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        UiStateCollector uiStateCollector = (UiStateCollector) create((OnBoardingUiState) state, (Resumable) continuation);
        Done result = Done.INSTANCE;
        // The body never suspends, so invoke runs it inline and returns Done directly.
        uiStateCollector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThemeUtils.throwOnFailure(obj);
        OnBoardingUiState uiState = (OnBoardingUiState) this.L$0;
        int initialPage = OnBoardingFragment.initialPage;
        OnBoardingFragment onBoardingFragment = this.fragment;
        if (!u5_2.c(uiState, LoadingState.INSTANCE)) {
            if (uiState instanceof ErrorState) {
                ((ErrorState) uiState).error.printStackTrace();
            } else if (uiState instanceof SuccessState) {
                // Show the loaded title and description in the fragment's view.
                View view = onBoardingFragment.T;
                // The view field is read and checked for null at each lookup, so a state that
                // arrives with no view, or with a missing id, leaves that text unset.
                TextView titleView = view != null ? (TextView) view.findViewById(R.id.tvTitle) : null;
                if (titleView != null) {
                    titleView.setText(((SuccessState) uiState).title);
                }
                View rootView = onBoardingFragment.T;
                TextView descriptionView = rootView != null ? (TextView) rootView.findViewById(R.id.tvDesc) : null;
                if (descriptionView != null) {
                    descriptionView.setText(((SuccessState) uiState).description);
                }
            }
        }
        return Done.INSTANCE;
    }
}
