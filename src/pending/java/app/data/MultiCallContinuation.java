/*
 * Re-entry object for AuthRepository.applyForAgent: o stores the passed result, sets the sign bit
 * of label and calls applyForAgent again with four null arguments and itself.
 */
package app.data;

public final class MultiCallContinuation extends b4.c_2 {
    public final AuthRepository owner;
    public Object result;
    public int label;

    public MultiCallContinuation(AuthRepository authRepository, z3.e_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyForAgent(null, null, null, null, this);
    }
}
