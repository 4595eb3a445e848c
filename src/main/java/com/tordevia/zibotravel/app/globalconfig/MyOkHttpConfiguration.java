package com.tordevia.zibotravel.app.globalconfig;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * Pins the API client to the certificate in assets/app.crt: the socket factory comes from
 * SSLUtils, and the trust manager OkHttp checks chains with is built from the same certificate.
 */
public class MyOkHttpConfiguration implements ClientModule.OkhttpConfiguration {

    @Override
    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
        SSLSocketFactory sslSocketFactory = SSLUtils.getSocketFactory(context);
        X509TrustManager trustManager = getTrustManager(context);
        // SSLUtils answers null when the certificate can't be read; the client then keeps its
        // defaults.
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
    }

    /**
     * The X509TrustManager over a keystore holding only assets/app.crt, as SSLUtils builds it.
     */
    private static X509TrustManager getTrustManager(Context context) {
        try (InputStream inputStream = context.getAssets().open("app.crt")) {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            keyStore.setCertificateEntry("0", CertificateFactory.getInstance("X.509").generateCertificate(inputStream));
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Exception e) {
            Timber.w(e);
        }
        return null;
    }
}
