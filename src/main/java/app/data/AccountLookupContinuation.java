package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for loginWithPassword: result holds the value handed back and label holds the
 * step.
 */
public final class AccountLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServerRepository repository;

    public AccountLookupContinuation(ServerRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    /**
     * Stores the resumed value, sets label's top bit, then re-enters loginWithPassword with only
     * this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginWithPassword(null, null, this);
    }
}
