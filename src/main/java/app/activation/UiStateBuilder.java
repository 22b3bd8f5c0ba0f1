package app.activation;

import id.cyverel.parent.ui.activation.Activation;

import kotlin.ResultKt;

public final class UiStateBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object input;

    public UiStateBuilder(int i, kotlin.coroutines.Continuation completion) {
        super(i, completion);
    }

    /**
     * Each call makes a fresh builder carrying obj as input, so no builder is shared between
     * inputs.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        UiStateBuilder uiStateBuilder = new UiStateBuilder(2, completion);
        uiStateBuilder.input = obj;
        return uiStateBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Activation info = (Activation) this.input;
        return new ActivationUiState(info.name, info.studentUrl);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an ActivationInfo and obj2 the completion, or the casts throw.
        return ((UiStateBuilder) create((Activation) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
