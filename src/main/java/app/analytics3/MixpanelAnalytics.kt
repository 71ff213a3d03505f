/*
 * Sends the app's analytics to Mixpanel through one SDK client that the init block obtains. Every
 * public method returns early when running under test. Each method that calls the client, except
 * setUserProperties, does so while holding lock. The short overloads and trackButton pass their
 * work to the full track and trackScreen, which copy the caller's map into trackMap. Profile
 * updates and super properties are written only while tracking is not opted out.
 */
package app.analytics3

import android.content.Context
import com.mixpanel.android.util.MPLog
import app.analytics.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI as MixpanelClient
import com.mixpanel.android.util.MPLog as SdkLog
import app.model.Property
import app.testing.TestEnvironment
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Analytics implementation that track events in Mixpanel.
 */
class MixpanelAnalytics(context: Context, mixpanelApiKey: Property<String>,
                        minLogLevel: Property<Long>) : Analytics {
    /**
     * Read once at construction. Under test every method returns before reaching the SDK, though
     * init still creates the client.
     */
    private val enabled = !TestEnvironment.isRunningUnderTest()
    private val lock = Object()
    private val mixpanel: MixpanelClient

    init {
        // The SDK logs at the app's minimum log level; automatic events stay off.
        MPLog.setLevel(minLogLevel.value.toInt())
        this.mixpanel = MixpanelClient.getInstance(context, mixpanelApiKey.value, false)
        Timber.tag(TAG).d("Installed Mixpanel Analytics.")
    }

    override fun trackButton(button: String, screen: String) {
        // For example trackButton("Save", "Settings") sends "Tapped Button" with BUTTON_NAME=Save
        // and SCREEN=Settings.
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
            // The copy is widened to Any for trackMap; flow and SCREEN are written last, so they
            // replace same-named keys from the caller.
            val props = additionalProperties.toMutableMap<String, Any>()
            props["flow"] = flow
            props["SCREEN"] = screen
            mixpanel.trackMap("Navigation", props)
        }
    }

    override fun clear() {
        if (!enabled) return

        synchronized(lock) {
            Timber.tag(TAG).d("Resetting analytics")
            // Mixpanel's reset discards the stored identity and super properties, so identify and
            // setSuperProperties need calling again afterwards.
            mixpanel.reset()
        }
    }

    override fun setUserProperties(userProperties: Map<String, String>) {
        if (!enabled) return

        val people = this.mixpanel.people
        val javaProps = userProperties.toMutableMap()
        // Profile updates are skipped while tracking is opted out
        if (!mixpanel.hasOptedOutTracking()) {
            // JSONObject(Map) throws NullPointerException on a null key; it is logged through the
            // SDK logger and the profile update is dropped.
            try {
                people.set(JSONObject(javaProps))
            } catch (e: NullPointerException) {
                SdkLog.e("MixpanelAPI.API", "Can't have null keys in the properties of setMap!")
            }
        }
    }

    override fun setOptOut(optOut: Boolean) {
        if (!enabled) return

        synchronized(lock) {
            Timber.tag(TAG).d("Updating opt out to: $optOut")
            if (optOut) {
                mixpanel.optOutTracking()
            } else {
                // The SDK clears and persists the opt-out flag, then sends "$opt_in".
                mixpanel.optInTracking()
            }
        }
    }

    override fun trackScreen(flow: String, screen: String) {
        trackScreen(flow, screen, emptyMap())
    }

    override fun track(event: String, additionalProperties: Map<String, String>) {
        if (!enabled) return

        synchronized(lock) {
            Timber.tag(TAG).d("Tracking $event.")
            // No fixed keys are added, so an empty map still sends the event.
            val props = additionalProperties.toMutableMap<String, Any>()
            mixpanel.trackMap(event, props)
        }
    }

    override fun identify(userUUID: String) {
        if (!enabled) return

        synchronized(lock) {
            Timber.tag(TAG).d("Setting user for analytics.")
            mixpanel.identify(userUUID, true)
            val people = mixpanel.people
            // The id is also stored on the profile as User-UUID. A JSONException from put is
            // logged, and the identify call above still stands.
            if (!mixpanel.hasOptedOutTracking()) {
                try {
                    people.set(JSONObject().put("User-UUID", userUUID))
                } catch (e: JSONException) {
                    SdkLog.e("MixpanelAPI.API", "set", e)
                }
            }
        }
    }

    override fun setSuperProperties(properties: Map<String, String>) {
        if (!enabled) return

        synchronized(lock) {
            Timber.tag(TAG).d("Setting super properties analytics.")

            if (!mixpanel.hasOptedOutTracking()) {
                try {
                    // The SDK adds registered keys to later events. A null key throws
                    // NullPointerException, which is logged, and then none of the keys are
                    // registered.
                    mixpanel.registerSuperProperties(JSONObject(properties))
                } catch (e: NullPointerException) {
                    SdkLog.e("MixpanelAPI.API", "Can't have null keys in the properties of registerSuperPropertiesMap")
                }
            }

        }
    }

    companion object {
        private val TAG = "MixpanelAnalytics"
    }
}
