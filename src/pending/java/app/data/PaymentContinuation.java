/*
 * o records the value passed in, sets the top bit of label and returns the result of
 * repository.validateOtp with three nulls and itself.
 */
package app.data;

public final class PaymentContinuation extends b4.c_2 {
    public Object result;
    public int label;
    public final ServerRepository repository;

    public PaymentContinuation(ServerRepository repository, z3.e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return repository.validateOtp(null, null, null, this);
    }

}
