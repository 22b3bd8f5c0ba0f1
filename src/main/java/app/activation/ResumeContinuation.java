package app.activation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector receiver;

    public ResumeContinuation(FlowCollector receiver, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is stored first because this same object goes straight back to receiver.emit.
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.emit(null, this);
    }
}
