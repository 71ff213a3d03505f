package app.analytics3

import android.app.Application
import android.content.Context
import android.os.Build
import com.posthog.android.PostHog
import com.posthog.android.internal.Utils as SdkUtils
import app.model.Property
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

    override fun create(context: Context, posthogApi: Property<String>, posthogHost: Property<String>): PostHog {
        val apiKey = posthogApi.value
        val host = posthogHost.value
        // 0 is PERMISSION_GRANTED, so any other result stops creation before any state is touched.
        if (context.checkCallingOrSelfPermission("android.permission.INTERNET") != 0) {
            throw IllegalArgumentException("INTERNET permission is required.")
        }
        val application = context.applicationContext as Application?
            ?: throw IllegalArgumentException("Application context must not be null.")
        if (SdkUtils.isNullOrEmpty(apiKey)) {
            throw IllegalArgumentException("apiKey must not be null or empty.")
        }
        // The builder checks the same again, takes the api key as the client's tag (a second client
        // with the same tag throws) and makes the client's caches, context, queue and uploader.
        val client = PostHog.Builder(application, apiKey, host).build()
        // Only one client may exist per process. A second creation throws here even with a
        // different tag, after its tag was already registered.
        PostHog.setSingletonInstance(client)
        return client
    }
}
