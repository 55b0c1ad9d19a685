package app.data;

/**
 * Supplies a service object for ServerRepository. Mode 0 returns an AuthApi and any other mode
 * builds a new object for the account endpoint.
 */
public final class ServiceProvider extends h4.l_2 implements g4.a_2 {
    public final ServerRepository viewModel;
    public final int mode;

    public ServiceProvider(ServerRepository viewModel, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0: {
                int variant;
                variant = viewModel.variant;

                v3.m_2 retrofitLazy = viewModel.mainLazy;
                r7.y0_2 retrofit;
                // Both branches read the same lazy value, so variant does not change which
                // instance is used.
                switch (variant) {
                    case 0: {
                        Object value = retrofitLazy.getValue();
                        v3.f_2.p("getValue(...)", value);
                        retrofit = (r7.y0_2) value;
                        break;
                    }
                    default: {
                        Object value = retrofitLazy.getValue();
                        v3.f_2.p("getValue(...)", value);
                        retrofit = (r7.y0_2) value;
                        break;
                    }
                }

                // Every call asks the shared instance for a fresh AuthApi; nothing is cached here.
                return (AuthApi) retrofit.b(AuthApi.class);
            }

            default: {
                r7.x0_2 builder;
                builder = new r7.x0_2();

                // The base address ends in a slash, and every call creates a new builder.
                builder.a("https://service.example/userAccount/");

                int variant;
                variant = viewModel.variant;

                v3.m_2 clientLazy = viewModel.ioLazy;
                s3.c0_2 client;
                // Both branches read the same lazy client, so variant does not change the result.
                switch (variant) {
                    case 0: {
                        Object value = clientLazy.getValue();
                        v3.f_2.p("getValue(...)", value);
                        client = (s3.c0_2) value;
                        break;
                    }
                    default: {
                        Object value = clientLazy.getValue();
                        v3.f_2.p("getValue(...)", value);
                        client = (s3.c0_2) value;
                        break;
                    }
                }
                // The converter factory wraps the shared client from ioLazy.
                s7.a_2 converterFactory = new s7.a_2(client);

                builder.c.add(converterFactory);

                return builder.b();
            }
        }
    }
}
