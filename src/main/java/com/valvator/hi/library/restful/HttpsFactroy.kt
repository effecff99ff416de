package com.valvator.hi.library.restful

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier

/** HTTPS setup of HiApi's client: trust the certificates shipped in the app's assets. */
object HttpsFactroy {
    @JvmStatic
    fun setCertificates(builder: OkHttpClient.Builder, certificates: List<InputStream?>) {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null)
        val factory = CertificateFactory.getInstance("X.509")
        certificates.filterNotNull().forEachIndexed { index, stream ->
            stream.use { keyStore.setCertificateEntry("cert$index", factory.generateCertificate(it)) }
        }
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        builder.sslSocketFactory(sslContext.socketFactory, trustManager)
    }

    @JvmStatic
    fun getHostnameVerifier(): HostnameVerifier = OkHostnameVerifier.INSTANCE
}
