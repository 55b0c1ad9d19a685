/*
 * Wraps a k_2 factory as an m_2 whose delegate is built lazily from the first socket the factory
 * accepts, then reused for later sockets; b and d forward to it, returning null or doing nothing
 * while none exists.
 */
package tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import tls.k_2;
import tls.m_2;

import v3.f_2;

public final class DeferredSocketPlatform implements m_2 {
    /**
     * Null until findPlatform builds it; within this class only findPlatform assigns it.
     */
    public m_2 platform;
    public final k_2 factory;

    public DeferredSocketPlatform(k_2 factory) {
        this.factory = factory;
    }

    @Override
    public final boolean a(SSLSocket sslSocket) {
        // Asks the factory directly, so this answers even before any delegate exists.
        return factory.a(sslSocket);
    }


    @Override
    public final String b(SSLSocket sslSocket) {
        m_2 platform = findPlatform(sslSocket);
        return platform == null ? null : platform.b(sslSocket);
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final void d(SSLSocket sslSocket, String str, List protocols) {
        f_2.q("protocols", protocols);
        m_2 platform = findPlatform(sslSocket);
        if (platform != null) {
            platform.d(sslSocket, str, protocols);
        }
    }

    // lazily creates the delegate once a supported socket is seen
    public final synchronized m_2 findPlatform(SSLSocket sslSocket) {
        // Holding the lock on this means two threads that both see null cannot each build a
        // delegate.
        if (platform == null && factory.a(sslSocket)) {
            platform = factory.b(sslSocket);
        }

        return platform;
    }
}
