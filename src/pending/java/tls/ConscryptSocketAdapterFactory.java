/*
 * Accepts SSL sockets whose runtime class name is checked against packagePrefix, and builds an f_2
 * adapter around the socket's OpenSSLSocketImpl ancestor class.
 */
package tls;

import javax.net.ssl.SSLSocket;

import tls.f_2;
import tls.k_2;
import tls.m_2;

public final class ConscryptSocketAdapterFactory implements k_2 {
    public final String packagePrefix = "com.google.android.gms.org.conscrypt";

    @Override
    public final boolean a(SSLSocket sslSocket) {
        return u6.k_2.b2(sslSocket.getClass().getName(), v3.f_2.j1(packagePrefix, "."), false);
    }

    @Override
    public final m_2 b(SSLSocket sslSocket) {
        Class socketClass;
        Class<?> socketClassOriginal = socketClass = sslSocket.getClass();
        // walk up the class hierarchy until the OpenSSLSocketImpl class is reached
        while (!v3.f_2.f(socketClass.getSimpleName(), "OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            // Reaching Object's missing superclass ends the walk with an AssertionError, an Error
            // that ordinary Exception handlers do not catch.
            if (socketClass == null) {
                throw new AssertionError(v3.f_2.j1("No OpenSSLSocketImpl superclass of socket of type ", socketClassOriginal));
            }
        }

        // The adapter gets the matched ancestor, not the socket's own class, so a subclass of
        // OpenSSLSocketImpl still yields OpenSSLSocketImpl itself.
        return new f_2(socketClass);
    }
}
