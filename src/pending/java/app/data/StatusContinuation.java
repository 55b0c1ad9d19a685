/*
 * o keeps its argument, sets the top bit of label and returns what repository.registerUser gives
 * for three nulls and itself.
 */
package app.data;

public final class StatusContinuation extends b4.c_2 {
    public Object result;
    public int label;
    public final ServerRepository repository;

    public StatusContinuation(ServerRepository repository, z3.e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return repository.registerUser(null, null, null, this);
    }

}
