package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallSixContinuation extends ContinuationImpl {
    public int state;

    public RepoCallSixContinuation(ServerRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

	public final ServerRepository owner;

	public Object result;

	@Override
	public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.state |= Integer.MIN_VALUE;

        // Re-enters applyForAgent with null arguments and this same continuation, which holds the
        // stored result.
        return this.owner.applyForAgent(null, null, null, null, this);
    }

}
