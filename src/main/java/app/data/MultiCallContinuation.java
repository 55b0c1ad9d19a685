package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiCallContinuation extends ContinuationImpl {
    public final AuthRepository owner;
    public Object result;
    public int label;

    public MultiCallContinuation(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Each resume re-enters applyForAgent with this object, passing null for all four
        // arguments.
        return this.owner.applyForAgent(null, null, null, null, this);
    }
}
