/*
 * Sends analytics events to PostHog. Each event carries the per-call properties and the stored
 * super properties, with the stored user properties nested under "$set". One lock guards all
 * state. The client is created the first time opt-out is turned off, and until then captures,
 * resets and identify calls do nothing.
 */
package app.analytics3

import android.content.Context
import app.analytics.Analytics
import com.posthog.android.PostHog
import com.posthog.android.Properties
import app.model.Property
import app.testing.TestEnvironment
import timber.log.Timber

/**
 * Analytics implementation that track events in PostHog.
 */
class PosthogAnalytics(
    private val context: Context,
    private val apiKey: Property<String>,
    private val apiHost: Property<String>,
) : Analytics {
    /**
     * This is read once at construction. When it is false, every public method returns early, so
     * nothing is stored or sent under test.
     */
    private val enabled = !TestEnvironment.isRunningUnderTest()
    private val lock = Object()
    /**
     * This map and the user properties map are only added to. A later call overwrites values for
     * the same keys, and clear() leaves both maps as they are.
     */
    private val superProperties = LinkedHashMap<String, String>()
    private val userProperties = LinkedHashMap<String, String>()

    /**
     * This stays null until setOptOut(false). Calls before that are dropped, not queued.
     */
    private var client: PostHog? = null

    private val factory: ClientFactory = PosthogClientFactory()

    init {
        Timber.tag(TAG).d("Installed Posthog Analytics.")
    }

    override fun trackButton(button: String, screen: String) {
        // This goes through track(event, properties), so the enabled check, super properties and
        // "$set" apply there too.
        val buttonProperties = emptyMap<String, String>().toMutableMap()
        buttonProperties["BUTTON_NAME"] = button
        buttonProperties["SCREEN"] = screen
        track("Tapped Button", buttonProperties)
    }

    override fun track(event: String) {
        track(event, emptyMap())
    }

    override fun trackScreen(flow: String, screen: String, additionalProperties: Map<String, String>) {
        if (!enabled) return

        synchronized(lock) {
            Timber.tag(TAG).d("Tracking screen change to $screen")
            val props = additionalProperties.toMutableMap()
            // These are written after the caller's map is copied, so "flow" and "SCREEN" replace
            // caller keys with the same names.
            props["flow"] = flow
            props["SCREEN"] = screen

            val allProps = Properties()
            allProps.putAll(props)
            // Super properties are added last, so they win on key clashes. For example, a caller
            // "SCREEN"="A" and a super "SCREEN"="B" send "B".
            allProps.putAll(superProperties)
            allProps.putValue("\$set", userProperties)

            client?.capture("Navigation", allProps)
        }
    }

    override fun clear() {
        if (!enabled) return

        synchronized(lock) {
            Timber.tag(TAG).d("Resetting analytics")
            client?.reset()
        }
    }

    override fun setUserProperties(userProperties: Map<String, String>) {
        if (!enabled) return

        synchronized(lock) {
            // This is kept locally without a client. It is sent as "$set" on each later
            // captured event.
            this.userProperties.putAll(userProperties)
        }
    }

    override fun setOptOut(optOut: Boolean) {
        if (!enabled) return

        synchronized(lock) {
            Timber.tag(TAG).d("Updating opt out to: $optOut")
            // The client is only created once tracking is allowed
            if (!optOut && client == null) {
                client = factory.create(context, apiKey, apiHost)
            }

            // Once the client exists, opting out keeps it and only passes the flag on. Opting out
            // before creation does nothing.
            client?.optOut(optOut)
        }
    }

    override fun trackScreen(flow: String, screen: String) {
        trackScreen(flow, screen, emptyMap())
    }

    override fun track(event: String, additionalProperties: Map<String, String>) {
        if (!enabled) return

        synchronized(lock) {
            val properties = Properties()
            properties.putAll(additionalProperties)
            properties.putAll(superProperties)
            properties.putValue("\$set", userProperties)

            Timber.tag(TAG).d("Tracking $event.")
            client?.capture(event, properties)
        }
    }

    override fun identify(userUUID: String) {
        if (!enabled) return

        synchronized(lock) {
            Timber.tag(TAG).d("Setting user for analytics.")

            // The UUID is sent both as the distinct id and as the "User-UUID" property.
            client?.identify(userUUID, Properties().apply {
                putValue("User-UUID", userUUID)
            })
        }
    }

    override fun setSuperProperties(properties: Map<String, String>) {
        if (!enabled) return

        synchronized(lock) {
            Timber.tag(TAG).d("Setting super properties analytics.")

            superProperties.putAll(properties)
        }
    }

    companion object {
        private val TAG = "PosthogAnalytics"
    }

    /**
     * create() runs at most once per instance, because the client is never reset to null.
     */
    interface ClientFactory {
        fun create(context: Context, posthogApi: Property<String>, posthogHost: Property<String>): PostHog
    }
}
