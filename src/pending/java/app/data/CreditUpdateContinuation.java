/*
 * o saves its argument and sets the top bit of label, for example 2 becomes Integer.MIN_VALUE + 2,
 * then returns repository.confirmDelivery called with zeros, nulls and itself.
 */
package app.data;

public final class CreditUpdateContinuation extends b4.c_2 {
    public Object result;
    public int label;
    public final ServerRepository repository;

    public CreditUpdateContinuation(ServerRepository repository, z3.e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.confirmDelivery(0, null, null, 0.0d, 0.0d, 0.0d, null, this);
    }
}
