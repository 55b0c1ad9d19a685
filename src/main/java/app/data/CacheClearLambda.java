package app.data;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CacheClearLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public CacheClearLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance holding obj, so one instance's value is never shared
        // between calls.
        CacheClearLambda cacheClearLambda = new CacheClearLambda(2, continuation);
        cacheClearLambda.value = obj;
        return cacheClearLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences store = (MutablePreferences) this.value;
        store.clear();

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheClearLambda cacheClearLambda = (CacheClearLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit entry = Unit.INSTANCE;
        // Runs o straight away and returns p_2.a whatever o returned.
        cacheClearLambda.invokeSuspend(entry);
        return entry;
    }
}
