/*
 * Clears a stored object when run: f creates a fresh instance holding its argument, and o calls
 * b() on that object, then calls clear on its a field and returns p_2.a.
 */
package app.data;

import androidx.lifecycle.b1_2;

import b4.g_2;
import g4.c_2;
import v0.b_2;
import v3.p_2;
import z3.e_2;

public final class CacheClearLambda extends g_2 implements c_2 {
    public Object value;

    public CacheClearLambda(int arity, e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final e_2 f(Object obj, e_2 continuation) {
        CacheClearLambda cacheClearLambda = new CacheClearLambda(2, continuation);
        cacheClearLambda.value = obj;
        return cacheClearLambda;
    }

    @Override
    public final Object o(Object obj) {
        b1_2.y(obj);
        b_2 store = (b_2) this.value;
        store.b();
        store.a.clear();

        return p_2.a;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // Builds the instance through f and runs o on it at once, so one call both creates and
        // executes it, returning p_2.a.
        CacheClearLambda cacheClearLambda = (CacheClearLambda) f((b_2) obj, (e_2) obj2);
        p_2 entry = p_2.a;
        cacheClearLambda.o(entry);
        return entry;
    }
}
