/*
 * Every createSocket overload delegates to one factory built from a TLS SSLContext and passes the
 * new socket through upgrade. The cipher-suite lists pass straight through unchanged. The delegate
 * is the only state and is set once in the constructor.
 */
package com.tordevia.zibotravel.http;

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
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * A TLS socket factory trusting what the given trust manager trusts, which switches on TLS 1.1 and
 * 1.2 on every socket it makes: Android 4.1 to 4.4 support them but leave them off by default.
 */
public class SSLSocketFactoryCompat extends SSLSocketFactory {

    /**
     * These names are appended in this order after whatever the socket already has enabled.
     */
    private static final String[] WANTED_PROTOCOLS = {"TLSv1.1", "TLSv1.2"};

    private final SSLSocketFactory delegate;

    public SSLSocketFactoryCompat(X509TrustManager trustManager) throws GeneralSecurityException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom selects
        // the default source. An unavailable TLS provider or a failed init surfaces as
        // GeneralSecurityException.
        sslContext.init(null, new TrustManager[]{trustManager}, null);
        delegate = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an already connected socket. autoClose decides whether
        // closing the TLS socket also closes s.
        return upgrade(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return upgrade(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return upgrade(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return upgrade(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return upgrade(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Adds the wanted protocols the socket supports to those it already has enabled.
     */
    private Socket upgrade(Socket socket) {
        // Any socket that is not an SSLSocket is returned as it is.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            // Copied into an ArrayList because Arrays.asList is fixed-size, so add would throw
            // UnsupportedOperationException.
            List<String> enabled = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            for (String protocol : WANTED_PROTOCOLS) {
                // For example, enabled {TLSv1} and supported {TLSv1, TLSv1.1, TLSv1.2} become
                // {TLSv1, TLSv1.1, TLSv1.2}. An unsupported name is skipped because
                // setEnabledProtocols throws IllegalArgumentException for it.
                if (supported.contains(protocol) && !enabled.contains(protocol)) {
                    enabled.add(protocol);
                }
            }
            // Protocols that were already enabled are kept, so this only ever widens the set.
            sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
        }
        return socket;
    }
}
