package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallTwoContinuation extends ContinuationImpl {
    public int state;

    public RepoCallTwoContinuation(ServerRepository owner, Continuation completion) {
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

        // Re-enters fetchList with this same continuation, which holds the result stored above.
        return this.owner.fetchList(this);
    }

}
