/*
 * Builds one of two objects for a ServerRepository when invoked. Kind 0 returns an ApiService
 * created from the Retrofit in the repository's mainLazy. Any other kind builds a Retrofit whose
 * base URL comes from a system property and whose converter uses the Moshi held in ioLazy. It
 * extends Kotlin's Lambda and implements Function0, so Kotlin code can call it as a no-argument
 * function.
 */
package app.data;

import com.squareup.moshi.Moshi;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ServiceFactory extends Lambda<Object> implements Function0<Object> {
    // 0 creates the API service, otherwise builds the client
    public final int kind;
    public final ServerRepository owner;

    public ServiceFactory(ServerRepository owner, int kind) {
        // 0 is the arity reported to Kotlin's Lambda, matching the no-argument invoke of
        // Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Lazy mainLazy;
        Retrofit serviceScope;

        Retrofit.Builder retrofitBuilder;

        Lazy ioLazy;
        Moshi moshi;

        int kind = this.kind;
        ServerRepository owner = this.owner;
        switch (kind) {
            case 0: {

                int currentVariant = owner.variant;
				mainLazy = owner.mainLazy;

                // Either variant takes the Retrofit from mainLazy; the not-null check turns a null
                // lazy value into an exception naming getValue(...).
                switch (currentVariant) {
                    case 0: {
						Object value = mainLazy.getValue();

						Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        serviceScope = (Retrofit) value;
                        break;
                    }
                    default:
                        Object obj = mainLazy.getValue();

						Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
                        serviceScope = (Retrofit) obj;
                }

				// Retrofit builds the ApiService implementation from the interface's annotations;
				// each invoke creates a new one.
				return serviceScope.create(ApiService.class);
            }
            default: {

                retrofitBuilder = new Retrofit.Builder();
                // The base URL is the ixvinia.server system property, or a built-in default when
                // it is unset; Retrofit rejects a base URL whose path does not end in a slash.
                String urlString = System.getProperty("ixvinia.server", "https://service.example/");

				retrofitBuilder.baseUrl(urlString);

                int currentVariant = owner.variant;
				ioLazy = owner.ioLazy;

                switch (currentVariant) {
                    case 0: {
                        Object obj2 = ioLazy.getValue();

						Intrinsics.checkNotNullExpressionValue(obj2, "getValue(...)");
                        moshi = (Moshi) obj2;
                        break;
                    }
                    default:
                        Object obj3 = ioLazy.getValue();

						Intrinsics.checkNotNullExpressionValue(obj3, "getValue(...)");
                        moshi = (Moshi) obj3;
                }

				// Request and response bodies are converted with the repository's Moshi instance.
				MoshiConverterFactory jsonConverterFactory = MoshiConverterFactory.create(moshi);

				retrofitBuilder.addConverterFactory(jsonConverterFactory);

				return retrofitBuilder.build();
            }
        }
    }
}
