/*
 * Continuation for a suspended ServerRepository.applyForAgent call; it keeps the owner and the
 * last resumed result, and resuming re-enters that method.
 */
package app.data;

import coroutines.Completion;
import suspending.SuspendContinuation;

public final class RepoCallSixContinuation extends SuspendContinuation {
    /**
     * Setting the sign bit below leaves the lower bits unchanged.
     */
    public int state;

    public RepoCallSixContinuation(ServerRepository owner, Completion completion) {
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

        // Passing this as the continuation re-enters applyForAgent with nulls for its four
        // arguments; its return value goes straight back to the caller that resumed.
        return this.owner.applyForAgent(null, null, null, null, this);
    }

}
