package ui.onboardlogin;

import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginViewModel;

import coroutines.Continuation;

import continuations.SuspendLambda;

import functions.SuspendFunction2;

import base.Unit;

import kotlinx.coroutines.flow.v1_2;

import app.update.ThemeUtils;

/**
 * Publishes each SuccessUiState into the view model's state.
 */
public final class LoginStateUpdater extends SuspendLambda implements SuspendFunction2 {
    public final OnBoardingLoginViewModel model;
    public Object value;

    public LoginStateUpdater(OnBoardingLoginViewModel onBoardingLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = onBoardingLoginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginStateUpdater onBoardingLoginViewModel_LoginStateUpdater = new LoginStateUpdater(this.model, continuation);
        onBoardingLoginViewModel_LoginStateUpdater.value = value;
        return onBoardingLoginViewModel_LoginStateUpdater;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs the body at once. It never suspends, so the result is always Unit.
        LoginStateUpdater updater = (LoginStateUpdater) create((SuccessUiState) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ThemeUtils.checkResult(object);
        // The stored state does not depend on the current one, so every retry writes the same
        // object.
        SuccessUiState newState = (SuccessUiState) this.value;
        v1_2 mutableStateFlow = this.model.mutableState;
        Object current;
        UiState currentState;
        // Retries the compare-and-set until the new state is published.
        do {
            // Re-reads the value on each pass so k is given the latest one. The loop exits only
            // when k returns true.
            current = mutableStateFlow.getValue();
            currentState = (UiState) current;
        } while (!mutableStateFlow.k(current, newState));
        return Unit.INSTANCE;
    }
}
