/*
 * Suspend lambda that takes a SuccessUiState and publishes it as the current value of the view
 * model's mutableState. create binds the state to a fresh copy, and invoke runs that copy's body
 * at once with Unit. The body sets the flow through a compare-and-set loop and never suspends.
 */
package ui.onboardlogin;

import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;

public final class LoginStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingLoginViewModel model;
    /**
     * Set only by create. Holds the state that invokeSuspend publishes.
     */
    public Object value;

    public LoginStateUpdater(OnBoardingLoginViewModel onBoardingLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = onBoardingLoginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginStateUpdater updater = new LoginStateUpdater(this.model, continuation);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The argument is cast to SuccessUiState, so a value of any other type fails here with a
        // ClassCastException.
        LoginStateUpdater updater = (LoginStateUpdater) create((SuccessUiState) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the lambda was resumed with a failure result. invoke passes Unit, so this
        // does not throw on that path.
        ResultKt.throwOnFailure(object);
        SuccessUiState newState = (SuccessUiState) this.value;
        MutableStateFlow mutableStateFlow = this.model.mutableState;
        Object current;
        UiState currentState;
        // Retries the compare-and-set until the new state is published.
        do {
            // Re-reads the value on each pass so compareAndSet is given the latest one. The loop
            // exits only when compareAndSet returns true.
            current = mutableStateFlow.getValue();
            currentState = (UiState) current;
        } while (!mutableStateFlow.compareAndSet(current, newState));
        return Unit.INSTANCE;
    }
}
