package app.activation;

import r0.w_2;

public final class ResumeContinuation extends ea.c_2 {
    public Object result;
    public int label;
    public final w_2 receiver;

    public ResumeContinuation(w_2 receiver, ca.e_2 completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result is stored first because this same object goes straight back to receiver.a.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.a(null, this);
    }
}
