package app.onboarding;

import app.update.ThemeUtils;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import id.cyverel.parent.ui.onboarding.OnBoardingViewModel;
import results.Done;
import suspension.Resumable;

import kotlinx.coroutines.flow.v1_2;

/**
 * Writes each SuccessState into the view model's mutable UI state.
 */
public final class SuccessStateUpdater extends SuspendBlock implements BinaryFunction {
    public Object L$0;
    public final OnBoardingViewModel viewModel;

    public SuccessStateUpdater(OnBoardingViewModel onBoardingViewModel, Resumable continuation) {
        super(2, continuation);
        this.viewModel = onBoardingViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        SuccessStateUpdater successStateUpdater = new SuccessStateUpdater(this.viewModel, continuation);
        successStateUpdater.L$0 = obj;
        return successStateUpdater;
    }

    @Override
    public final Object invoke(Object successState, Object continuation) {
        SuccessStateUpdater successStateUpdater = (SuccessStateUpdater) create((SuccessState) successState, (Resumable) continuation);
        Done result = Done.INSTANCE;
        // The body never suspends, so it runs inline and Done is returned at once.
        successStateUpdater.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThemeUtils.throwOnFailure(obj);
        SuccessState successState = (SuccessState) this.L$0;
        v1_2 uiState = this.viewModel.mutableUiState;
        Object current;
        // Retry the compare-and-set until the new state is stored.
        do {
            // Each retry rereads the current value. The new state replaces whatever another writer
            // stored and does not merge with it.
            current = uiState.getValue();
        } while (!uiState.k(current, successState));
        return Done.INSTANCE;
    }
}
