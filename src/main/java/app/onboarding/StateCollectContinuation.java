/*
 * Keeps the suspended state of a FlowCollector's emit: when resumed, invokeSuspend stores the
 * result and calls emit again with this same continuation, whose label and result fields carry the
 * saved progress.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector owner;

    public StateCollectContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
