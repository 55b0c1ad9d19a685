/*
 * Factory for the lazy values of a ServerRepository, with mode deciding what it builds. Mode 0
 * returns an AuthApi created from the repository's main Retrofit. Any other mode builds a new
 * Retrofit whose JSON converter uses the repository's Moshi. Each call to invoke creates a new
 * object.
 */
package app.data;

import com.squareup.moshi.Moshi;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ServiceProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * Typed ServerRepository despite its name; only its variant and its two lazies are read.
     */
    public final ServerRepository viewModel;
    public final int mode;

    public ServiceProvider(ServerRepository viewModel, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                int variant;
                variant = viewModel.variant;

                Lazy retrofitLazy = viewModel.mainLazy;
                Retrofit retrofit;
                // Both variant branches read the same lazy in the same way, so variant does not
                // change the result.
                switch (variant) {
                    case 0: {
                        Object value = retrofitLazy.getValue();
                        // checkNotNullExpressionValue throws if the lazy yields null, before the
                        // cast.
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        retrofit = (Retrofit) value;
                        break;
                    }
                    default: {
                        Object value = retrofitLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        retrofit = (Retrofit) value;
                        break;
                    }
                }

                return (AuthApi) retrofit.create(AuthApi.class);
            }

            default: {
                Retrofit.Builder builder;
                builder = new Retrofit.Builder();

                // The base URL comes from a system property when it is set, with a fixed fallback,
                // and always gets "userAccount/" appended; Retrofit requires a base URL that ends
                // in a slash, which this suffix provides.
                builder.baseUrl(System.getProperty("ixvinia.server", "https://service.example/") + "userAccount/");

                int variant;
                variant = viewModel.variant;

                Lazy clientLazy = viewModel.ioLazy;
                Moshi client;
                switch (variant) {
                    case 0: {
                        Object value = clientLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        client = (Moshi) value;
                        break;
                    }
                    default: {
                        Object value = clientLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        client = (Moshi) value;
                        break;
                    }
                }
                // The converter lets Retrofit turn JSON bodies into objects and back with the
                // repository's shared Moshi instance.
                MoshiConverterFactory converterFactory = MoshiConverterFactory.create(client);

                builder.addConverterFactory(converterFactory);

                return builder.build();
            }
        }
    }
}
