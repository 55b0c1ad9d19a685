/*
 * Supplies a Moshi set up with KotlinJsonAdapterFactory, so Kotlin classes are read through their
 * constructors with default values and nullability respected. Because it is a Kotlin Lambda
 * implementing Function0, an instance can be passed wherever Kotlin expects a () -> Any, and
 * invoke then calls create.
 */
package app.data;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a Moshi. PRIMARY and SECONDARY are shared instances, and each call to create builds a new
 * Moshi.
 */
public final class MoshiProvider extends Lambda<Object> implements Function0<Object> {
    public final int mode;

    public static final MoshiProvider PRIMARY = new MoshiProvider(0);
    public static final MoshiProvider SECONDARY = new MoshiProvider(1);

    public MoshiProvider(int mode) {
        // super(0) gives the lambda's arity: it takes no arguments.
        super(0);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return create();
            default:
                return create();
        }

    }

    /**
     * Both modes configure the builder identically, so mode does not change the result.
     */
    public final Moshi create() {
        switch (mode) {
            case 0: {
                Moshi.Builder builder;
                builder = new Moshi.Builder();

                KotlinJsonAdapterFactory factory = new KotlinJsonAdapterFactory();
                // The factory goes in at index 0, ahead of anything already added to builder.
                builder.add(factory);

                // Each build gives a separate Moshi with its own adapter cache, so adapters are
                // not shared between calls.
                return builder.build();
            }
            default: {
                Moshi.Builder builder;
                builder = new Moshi.Builder();

                KotlinJsonAdapterFactory factory = new KotlinJsonAdapterFactory();
                builder.add(factory);

                return builder.build();
            }
        }

    }
}
