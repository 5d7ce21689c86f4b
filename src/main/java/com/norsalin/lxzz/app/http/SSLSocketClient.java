/*
 * Supplies a TLS socket factory and a hostname verifier to hand to an HTTP client. Each call
 * builds new objects, and the class keeps no state.
 */
package com.norsalin.lxzz.app.http;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * 信任所有证书和域名的 SSL 配置
 */
public class SSLSocketClient {

    public SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // getInstance and init throw checked exceptions. Wrapping them lets callers use the
            // factory without a try block, and any setup failure surfaces as an unchecked
            // exception.
            throw new RuntimeException(e);
        }
    }

    public HostnameVerifier getHostnameVerifier() {
        return (hostname, session) -> true;
    }
}
