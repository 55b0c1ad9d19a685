/*
 * o saves the value it receives, sets the top bit of label and calls repository.loginWithPassword
 * with null arguments and itself, returning that call's result.
 */
package app.data;

public final class AccountLookupContinuation extends b4.c_2 {
    public Object result;
    public int label;
    public final ServerRepository repository;

    public AccountLookupContinuation(ServerRepository repository, z3.e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginWithPassword(null, null, this);
    }
}
