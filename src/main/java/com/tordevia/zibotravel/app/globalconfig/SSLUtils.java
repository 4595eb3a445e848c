/*
 * Builds a TLS socket factory whose trust store holds only the one certificate read from the app's
 * assets. Connections made with it accept servers whose chains lead to that certificate, not to
 * the system's default roots.
 */
package com.tordevia.zibotravel.app.globalconfig;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * SSL证书处理工具
 */
public class SSLUtils {
    public static SSLSocketFactory getSocketFactory(Context context) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty key store; entries can only be added after a store is
            // loaded.
            keyStore.load(null);
            InputStream inputStream = context.getAssets().open("app.crt");
            java.security.cert.Certificate certificate = certificateFactory.generateCertificate(inputStream);
            keyStore.setCertificateEntry("0", certificate);
            if (null != inputStream) {
                inputStream.close();
            }
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure, such as a missing asset or an unparsable certificate, is printed and
            // the method returns null, so callers must handle a null factory.
            e.printStackTrace();
        }
        return null;
    }
}
