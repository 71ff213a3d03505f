package app.analytics3

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.v_2
import app.analytics3.sdk.AdvertisingIdTask
import app.analytics3.sdk.AnalyticsContext
import app.analytics3.sdk.ApiClient
import app.analytics3.sdk.ConnectionFactory
import app.analytics3.sdk.CookieJarImpl
import app.analytics3.sdk.PayloadTransformer
import app.analytics3.sdk.PreferencesStore
import app.analytics3.sdk.Properties
import app.analytics3.sdk.PropertyMap
import app.analytics3.sdk.StoredSettings
import app.analytics3.sdk.UsageStats
import app.analytics3.util.SdkUtils
import app.model.Property
import io.sentry.a_2
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Factory for creating PostHog client instances.
 */
class PosthogClientFactory : PosthogAnalytics.ClientFactory {

    override fun create(context: Context, posthogApi: Property<String>, posthogHost: Property<String>): CookieJarImpl {
        val apiKey = posthogApi.get()
        val host = posthogHost.get()
        // 0 is PERMISSION_GRANTED, so any other result stops creation before any state is touched.
        if (context.checkCallingOrSelfPermission("android.permission.INTERNET") != 0) {
            throw IllegalArgumentException("INTERNET permission is required.")
        }
        val application = context.applicationContext as Application?
            ?: throw IllegalArgumentException("Application context must not be null.")
        if (SdkUtils.isNullOrEmpty(apiKey)) {
            throw IllegalArgumentException("apiKey must not be null or empty.")
        }
        // Without a configured tag the api key serves as the tag
        val tag: String? = if (SdkUtils.isNullOrEmpty(null)) apiKey else null

        val tags = CookieJarImpl.tags
        // The check and the add share the lock, so two concurrent creations with one tag cannot
        // both pass. Nothing here removes the tag if a later step throws.
        synchronized(tags) {
            if (tags.contains(tag)) {
                throw IllegalStateException("Duplicate posthog client created with tag: " + tag
                        + ". If you want to use multiple PostHog clients, use a different apiKey or set a tag via the builder during construction.")
            }
            tags.add(tag)
        }

        val defaultOptions = v_2(1)
        val executorFactory = SdkUtils.ExecutorFactory()
        val connectionFactory = ConnectionFactory()
        val payloadTransformer = PayloadTransformer()
        val stats = UsageStats()
        val apiClient = ApiClient(apiKey, host, connectionFactory)
        val preferencesStore = PreferencesStore(SdkUtils.preferencesFor(application, tag))

        val propertiesCache = Properties.Cache(application, tag)
        // A stored anonymousId is reused. A new random one is written only when the entry is
        // absent or reads as null.
        if (!propertiesCache.preferences.contains(propertiesCache.key) || propertiesCache.get() == null) {
            val anonymousProperties: PropertyMap = Properties(SdkUtils.BackingMap())
            anonymousProperties.putValue(UUID.randomUUID().toString(), "anonymousId")
            propertiesCache.set(anonymousProperties)
        }

        val settingsCache = StoredSettings.Cache(application, tag)
        // Default settings are stored only when none can be read.
        if (!settingsCache.preferences.contains(settingsCache.key) || settingsCache.get() == null) {
            settingsCache.set(StoredSettings())
        }

        val logger = a_2(1)
        // This read follows the step above, so it returns the cached or newly written properties.
        val properties = propertiesCache.get()
        val analyticsContext = synchronized(AnalyticsContext::class.java) {
            AnalyticsContext(SdkUtils.BackingMap<Any, Any>()).apply {
                putApplicationInfo(application)
                putTraits(application, properties)
                putField("posthog-android", "\$lib")
                putField("2.0.3", "\$lib_version")
                // Example: "en-US". An empty country gives "en-".
                putField(Locale.getDefault().language + "-" + Locale.getDefault().country, "\$locale")
                putDeviceInfo(application)
                putField("Android", "\$os_name")
                putField(Build.VERSION.RELEASE, "\$os_version")
                putScreenInfo(application)
                AnalyticsContext.putNullable(this, "\$user_agent", System.getProperty("http.agent"))
                AnalyticsContext.putNullable(this, "\$timezone", TimeZone.getDefault().id)
            }
        }

        // The latch starts at one. When the advertising ID client is absent it is released at
        // once, so anything awaiting it does not block on that path.
        val latch = CountDownLatch(1)
        var hasAdvertisingIdClient = false
        try {
            // This only probes the classpath. Collection starts only if the class loads.
            Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            hasAdvertisingIdClient = true
        } catch (e: ClassNotFoundException) {}
        if (hasAdvertisingIdClient) {
            AdvertisingIdTask(analyticsContext, latch, logger).execute(application)
        } else {
            logger.b("Not collecting advertising ID because com.google.android.gms.ads.identifier.AdvertisingIdClient was not found on the classpath.")
            latch.countDown()
        }

        val middlewares: List<Nothing> = Collections.emptyList()
        val executor = Executors.newSingleThreadExecutor()
        val client = CookieJarImpl(application, executorFactory, stats, propertiesCache, settingsCache, analyticsContext,
            defaultOptions, logger, tag, apiClient, apiKey, executor, true, latch, true, preferencesStore,
            payloadTransformer, middlewares)
        // Only one client may exist per process. A second creation throws here even with a
        // different tag, after its tag was already registered.
        synchronized(CookieJarImpl::class.java) {
            if (CookieJarImpl.singleton != null) {
                throw IllegalStateException("Singleton instance already exists.")
            }
            CookieJarImpl.singleton = client
        }
        return client
    }
}
