package app.data;

/**
 * Builds an HTTP client. FIRST and SECOND are shared instances, and each call to b creates a new
 * client.
 */
public final class HttpClientProvider extends h4.l_2 implements g4.a_2 {
    public final int mode;

    public static final HttpClientProvider FIRST = new HttpClientProvider(0);
    public static final HttpClientProvider SECOND = new HttpClientProvider(1);

    public HttpClientProvider(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final Object b() {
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
    public final s3.c0_2 create() {
        switch (mode) {
            case 0: {
                s3.z_2 builder;
                builder = new s3.z_2();

                s3.a_2 factory = new s3.a_2(6);
                builder.b = 1;
                // The factory goes in at index 0, ahead of anything already in builder.a.
                builder.a.add(0, factory);

                return new s3.c0_2(builder);
            }
            default: {
                s3.z_2 builder;
                builder = new s3.z_2();

                s3.a_2 factory = new s3.a_2(6);
                builder.b = 1;
                builder.a.add(0, factory);

                return new s3.c0_2(builder);
            }
        }

    }
}
