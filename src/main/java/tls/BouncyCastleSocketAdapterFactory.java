package tls;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;


public final class BouncyCastleSocketAdapterFactory implements DeferredSocketAdapter.Factory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // Both checks must pass, so a BCSSLSocket is rejected whenever the first check fails.
        return BouncyCastleSocketAdapter.Companion.getFactory().matchesSocket(sslSocket);
    }

    @Override
    public final SocketAdapter create(SSLSocket sslSocket) {
        // A new adapter is built on every call, and the socket is not passed to it.
        return new BouncyCastleSocketAdapter();
    }
}
