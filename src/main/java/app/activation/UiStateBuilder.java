package app.activation;

import app.model.ActivationInfo;

public final class UiStateBuilder extends ea.g_2 implements ia.c_2 {
    public Object input;

    public UiStateBuilder(int i, ca.e_2 completion) {
        super(i, completion);
    }

    /**
     * Each call makes a fresh builder carrying obj as input, so no builder is shared between
     * inputs.
     */
    @Override
    public final ca.e_2 create(Object obj, ca.e_2 completion) {
        UiStateBuilder uiStateBuilder = new UiStateBuilder(2, completion);
        uiStateBuilder.input = obj;
        return uiStateBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r5.b_2.I(obj);
        ActivationInfo info = (ActivationInfo) this.input;
        return new ActivationUiState(info.name, info.url);
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // obj must be an ActivationInfo and obj2 the completion, or the casts throw.
        return ((UiStateBuilder) create((ActivationInfo) obj, (ca.e_2) obj2)).invokeSuspend(y9.n_2.a);
    }
}
