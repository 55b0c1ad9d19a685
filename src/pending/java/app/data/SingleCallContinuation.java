/*
 * Re-entry object for AuthRepository.addMobileNumber: o stores the passed result, sets the sign
 * bit of label and calls addMobileNumber again with two null arguments and itself.
 */
package app.data;

public final class SingleCallContinuation extends b4.c_2 {
    public final AuthRepository owner;
    public Object result;
    public int label;

    public SingleCallContinuation(AuthRepository authRepository, z3.e_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addMobileNumber(null, null, this);
    }
}
