package app.data;

import converters.JsonConverterFactory;
import functions.FunctionBase;
import json.HttpClientHolder;
import lambdas.Supplier;
import network.RetrofitBuilder;
import network.ServiceScope;
import runtime.Checks;
import runtime.LazyHolder;

/**
 * Supplier for lazy values: kind 0 creates ApiService from the service scope; any other kind
 * builds the client with a base URL and a JSON converter.
 */
public final class ServiceFactory extends FunctionBase implements Supplier {
    // 0 creates the API service, otherwise builds the client
    public final int kind;
    public final ServerRepository owner;

    public ServiceFactory(ServerRepository owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        LazyHolder mainLazy;
        ServiceScope serviceScope;

        RetrofitBuilder retrofitBuilder;

        LazyHolder ioLazy;
        HttpClientHolder rkHttpClientHolder;

        int kind = this.kind;
        ServerRepository owner = this.owner;
        switch (kind) {
            case 0: {

                int currentVariant = owner.variant;
				mainLazy = owner.mainLazy;

                switch (currentVariant) {
                    case 0: {
						Object value = mainLazy.getValue();

						// A null value from the lazy fails here under the name "getValue(...)"
						// rather than at the cast.
						Checks.checkValue("getValue(...)", value);
                        serviceScope = (ServiceScope) value;
                        break;
                    }
                    default:
                        Object obj = mainLazy.getValue();

						Checks.checkValue("getValue(...)", obj);
                        serviceScope = (ServiceScope) obj;
                }

				// Each call with kind 0 asks the scope to create a new ApiService instance.
				return serviceScope.create(ApiService.class);
            }
            default: {

                retrofitBuilder = new RetrofitBuilder();
                String urlString = "https://service.example/";

				// The base URL keeps its trailing slash so that relative endpoint paths resolve
				// beneath it.
				retrofitBuilder.baseUrl(urlString);

                int currentVariant = owner.variant;
				ioLazy = owner.ioLazy;

                switch (currentVariant) {
                    case 0: {
                        Object obj2 = ioLazy.getValue();

						Checks.checkValue("getValue(...)", obj2);
                        rkHttpClientHolder = (HttpClientHolder) obj2;
                        break;
                    }
                    default:
                        Object obj3 = ioLazy.getValue();

						Checks.checkValue("getValue(...)", obj3);
                        rkHttpClientHolder = (HttpClientHolder) obj3;
                }

				JsonConverterFactory jsonConverterFactory = new JsonConverterFactory(rkHttpClientHolder);

				// The converter must be added before build(), so the built client parses responses
				// with it.
				retrofitBuilder.converterFactories.add(jsonConverterFactory);

				return retrofitBuilder.build();
            }
        }
    }
}
