/*
 * o stores the value it is given, sets the top bit of label and returns whatever
 * repository.sendOtp gives back for a null argument and itself.
 */
package app.data;

public final class BalanceContinuation extends b4.c_2 {
    public Object result;
    public int label;
    public final ServerRepository repository;

    public BalanceContinuation(ServerRepository repository, z3.e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return repository.sendOtp(null, this);
    }

}
