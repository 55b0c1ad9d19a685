package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleCallContinuation extends ContinuationImpl {
    public final AuthRepository owner;
    public Object result;
    public int label;

    public SingleCallContinuation(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Each resume re-enters addMobileNumber with this object, passing null for both arguments.
        return this.owner.addMobileNumber(null, null, this);
    }
}
