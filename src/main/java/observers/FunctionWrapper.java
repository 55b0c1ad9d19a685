package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The Observer that hands each value to a function. kind is the tag the callers pass; the function decides what to do.
 */
public final class FunctionWrapper implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public FunctionWrapper(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
