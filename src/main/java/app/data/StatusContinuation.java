package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for registerUser: result holds the value handed back and label holds the step.
 */
public final class StatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServerRepository repository;

    public StatusContinuation(ServerRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    /**
     * Stores the resumed value, sets label's top bit, then re-enters registerUser.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return repository.registerUser(null, null, null, this);
    }

}
