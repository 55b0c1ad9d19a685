package tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredSocketPlatform implements SocketAdapter {
    /**
     * Stays null until findPlatform sees a socket the factory accepts. Once set, it is never
     * replaced, so later sockets all use that first delegate.
     */
    public SocketAdapter platform;
    public final DeferredSocketAdapter.Factory factory;

    public DeferredSocketPlatform(DeferredSocketAdapter.Factory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return factory.matchesSocket(sslSocket);
    }


    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter platform = findPlatform(sslSocket);
        // Returns null while no accepted socket has been seen.
        return platform == null ? null : platform.getSelectedProtocol(sslSocket);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String str, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter platform = findPlatform(sslSocket);
        // An unsupported socket is skipped silently and its protocols are not applied.
        if (platform != null) {
            platform.configureTlsExtensions(sslSocket, str, protocols);
        }
    }

    // lazily creates the delegate once a supported socket is seen
    public final synchronized SocketAdapter findPlatform(SSLSocket sslSocket) {
        // The lock ensures concurrent callers build only one delegate.
        if (platform == null && factory.matchesSocket(sslSocket)) {
            platform = factory.create(sslSocket);
        }

        return platform;
    }

    // SocketAdapter's defaults: no trust manager of its own, and no socket factory matched.
    @Override
    public final javax.net.ssl.X509TrustManager trustManager(javax.net.ssl.SSLSocketFactory sslSocketFactory) {
        return null;
    }

    @Override
    public final boolean matchesSocketFactory(javax.net.ssl.SSLSocketFactory sslSocketFactory) {
        return false;
    }
}
