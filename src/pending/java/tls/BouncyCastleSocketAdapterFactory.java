/*
 * Accepts an SSL socket only when a separate static check passes and the socket is a BCSSLSocket,
 * and then hands out a new h_2 adapter.
 */
package tls;

import javax.net.ssl.SSLSocket;

import tls.h_2;
import tls.k_2;
import tls.m_2;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapterFactory implements k_2 {
    @Override
    public final boolean a(SSLSocket sslSocket) {
        return l7.d_2.d.v() && sslSocket instanceof BCSSLSocket;
    }

    @Override
    public final m_2 b(SSLSocket sslSocket) {
        return new h_2();
    }
}
