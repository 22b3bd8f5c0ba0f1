package app.activation;

import id.cyverel.parent.ui.activation.Activation;

import kotlin.ResultKt;

public final class UiStateBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object input;

    public UiStateBuilder(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * Each call makes a fresh builder carrying value as input, so no builder is shared between
     * inputs.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        UiStateBuilder uiStateBuilder = new UiStateBuilder(2, completion);
        uiStateBuilder.input = value;
        return uiStateBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Activation info = (Activation) this.input;
        return new ActivationUiState(info.name, info.studentUrl);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be an Activation and completion a Continuation, or the casts throw.
        return ((UiStateBuilder) create((Activation) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
