/*
 * Builds a new OkHttpClient on each get() from the injected settings. Each client gets a 10 MiB
 * cache in the app cache directory, the given cookie jar and certificate pinner, and a
 * TrafficStatsSocketFactory. Redirects are not followed. Settings are applied through
 * BuilderConsumer: the required set as application interceptors, the optional extra set as network
 * interceptors, and the optional authenticator and event listener factory.
 */
package app.network2

import android.content.Context
import app.network.TrafficStatsSocketFactory
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.CookieJar
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class OkHttpClientFactory(
    private val context: Context,
    private val timeoutSeconds: Optional<Int>,
    private val extraInterceptors: Optional<Set<Interceptor>>,
    private val authenticator: Optional<Authenticator>,
    private val eventListenerFactory: Optional<EventListener.Factory>,
    private val interceptors: Set<Interceptor>,
    private val certificatePinner: CertificatePinner,
    private val cookieJar: CookieJar,
) : Supplier<OkHttpClient> {

    override fun get(): OkHttpClient = OkHttpClient.Builder()
        .apply {
            cache(Cache(context.cacheDir, 10L * 1024 * 1024))
            cookieJar(this@OkHttpClientFactory.cookieJar)
            retryOnConnectionFailure(true)
            followRedirects(false)
            followSslRedirects(false)
            socketFactory(TrafficStatsSocketFactory())
            // If no timeout is given, 10 seconds applies. For example, Optional.empty() gives 10 s
            // each for connect, read and write.
            val timeoutSeconds = timeoutSeconds.orElse(10)
            connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            certificatePinner(this@OkHttpClientFactory.certificatePinner)
            this@OkHttpClientFactory.interceptors.stream().forEach(BuilderConsumer(this,1))
            // These network interceptors run after the application interceptors added above, once
            // a connection exists.
            extraInterceptors.ifPresent(BuilderConsumer(this,2))
            this@OkHttpClientFactory.authenticator.ifPresent(BuilderConsumer(this,3))
            this@OkHttpClientFactory.eventListenerFactory.ifPresent(BuilderConsumer(this,4))
        }.build()

}
