/*
 * Wraps the socket factory of a TLS context built with platform defaults and routes every socket
 * it makes through enable. enable restricts each socket to TLS 1.2 and 1.3, whichever of the two
 * the platform supports. Cipher suite queries pass straight to the wrapped factory, so only the
 * enabled protocol list differs from the delegate's sockets.
 */
package ru.cymero.kfc_delivery.api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/** The default TLS socket factory with TLS 1.2 (and 1.3 where present) turned on for each socket. */
public class SSLSocketFactoryCompat extends SSLSocketFactory {
    private final SSLSocketFactory mDelegate;

    public SSLSocketFactoryCompat() throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context use the platform's
        // default ones.
        context.init(null, null, null);
        mDelegate = context.getSocketFactory();
    }

    private Socket enable(Socket socket) {
        // Any socket that is not an SSLSocket is returned unchanged.
        if (socket instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket) socket;
            List<String> supported = Arrays.asList(ssl.getSupportedProtocols());
            List<String> enabled = new ArrayList<>();
            for (String protocol : new String[] {"TLSv1.2", "TLSv1.3"}) {
                if (supported.contains(protocol)) {
                    enabled.add(protocol);
                }
            }
            // If neither version is supported, the socket keeps its default protocols instead of
            // being left with none.
            if (!enabled.isEmpty()) {
                // This replaces the whole enabled list. For example, a socket supporting TLSv1,
                // TLSv1.1 and TLSv1.2 ends up with only TLSv1.2 enabled.
                ssl.setEnabledProtocols(enabled.toArray(new String[0]));
            }
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return mDelegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mDelegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the already connected socket s; autoClose decides whether closing the
        // TLS socket also closes s.
        return enable(mDelegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enable(mDelegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enable(mDelegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enable(mDelegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enable(mDelegate.createSocket(address, port, localAddress, localPort));
    }
}
