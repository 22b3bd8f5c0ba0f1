/*
 * Suspending function that stores a given SuccessState as the view model's current UI state.
 * create builds a fresh instance bound to the same view model and holding the argument, invoke
 * runs that instance's body at once, and invokeSuspend swaps the state into mutableUiState.
 */
package app.onboarding;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import id.cyverel.parent.ui.onboarding.OnBoardingViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuccessStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final OnBoardingViewModel viewModel;

    public SuccessStateUpdater(OnBoardingViewModel onBoardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onBoardingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SuccessStateUpdater successStateUpdater = new SuccessStateUpdater(this.viewModel, continuation);
        // The argument lives on the new instance, so separate calls never share it.
        successStateUpdater.state = value;
        return successStateUpdater;
    }

    @Override
    public final Object invoke(Object successState, Object continuation) {
        // An argument that is not a SuccessState fails at this cast.
        SuccessStateUpdater successStateUpdater = (SuccessStateUpdater) create((SuccessState) successState, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // The body never suspends, so it runs inline and Unit is returned at once.
        successStateUpdater.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SuccessState successState = (SuccessState) this.state;
        MutableStateFlow uiState = this.viewModel.mutableUiState;
        Object current;
        // Retry the compare-and-set until the new state is stored.
        do {
            // compareAndSet fails only when another writer changed the value after it was read, so
            // the loop re-reads and tries again; on exit successState is stored.
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, successState));
        return Unit.INSTANCE;
    }
}
