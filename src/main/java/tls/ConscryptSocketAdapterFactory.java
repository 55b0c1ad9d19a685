package tls;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/**
 * Chooses and builds the adapter for Conscrypt sockets from the class name prefix in
 * packagePrefix.
 */
public final class ConscryptSocketAdapterFactory implements DeferredSocketAdapter.Factory {
    public final String packagePrefix = "com.google.android.gms.org.conscrypt";

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return StringsKt.startsWith(sslSocket.getClass().getName(), Intrinsics.stringPlus(packagePrefix, "."), false);
    }

    @Override
    public final SocketAdapter create(SSLSocket sslSocket) {
        Class socketClass;
        // Keep the starting class because socketClass is overwritten by the walk, and the error
        // message needs the original type.
        Class<?> socketClassOriginal = socketClass = sslSocket.getClass();
        // walk up the class hierarchy until the OpenSSLSocketImpl class is reached
        while (!Intrinsics.areEqual(socketClass.getSimpleName(), "OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            // A null superclass means the chain ended with no class whose simple name is
            // OpenSSLSocketImpl.
            if (socketClass == null) {
                throw new AssertionError(Intrinsics.stringPlus("No OpenSSLSocketImpl superclass of socket of type ", socketClassOriginal));
            }
        }

        return new AndroidSocketAdapter(socketClass);
    }
}
