package app.onboarding;

import coroutines.SuspendStep;
import flows.StateEmitter;
import suspension.Resumable;

/**
 * Continuation for owner.emit; each resumption calls emit again with this continuation.
 */
public final class StateCollectContinuation extends SuspendStep {
    public int label;
    public Object result;
    public final StateEmitter owner;

    public StateCollectContinuation(StateEmitter owner, Resumable continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
