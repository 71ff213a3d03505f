/*
 * Drives the splash screen by exposing a state flow that holds the splash node and by reacting to
 * screen events. A display event arms a one-shot flag and sends a tracking event built from the
 * first action's properties on the node. Finish, dismiss and skip events each run a navigation
 * action only while that flag is armed, so after a display only the first of them has any effect.
 * A logged-in event is recorded both in analytics and in the tracking repository.
 */
package com.zaldavan.otter.mobile.screen.splash

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.analytics.setup.AnalyticsTracker.PropertyMapper.toPropertyMap
import app.analytics.setup.AnalyticsTracker
import app.facility.FacilityRepository
import app.facility.VasStoreRepository
import com.zaldavan.otter.mobile.network.app_auto_update.AppVersionApi
import com.zaldavan.otter.mobile.network.fms.UpsertUserApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import organization2.OrganizationRepository
import tracking.TrackingRepository
import splash.PrivacyPolicyModel
import splash.SplashClickAction
import splash.SplashDismissAction
import splash.SplashEvent
import splash.SplashState

class SplashViewModel(
    appAutoUpdateClient: AppVersionApi,
    fmsClient: UpsertUserApi,
    sharedPreferences: SharedPreferences,
    entitlementRepository: VasStoreRepository,
    organizationRepository: OrganizationRepository,
    contentRepository: FacilityRepository,
    val trackingRepository: TrackingRepository,
    private val analytics: AnalyticsTracker
) : PrivacyPolicyModel(
        appAutoUpdateClient,
        fmsClient,
        sharedPreferences,
        entitlementRepository,
        organizationRepository,
        contentRepository
) {

    /**
     * Set by Displayed and cleared by the first navigation action that follows it.
     */
    private var navigationPending: Boolean = false

    /**
     * Starts with no splash node, and trackEvent sends nothing while the node is null.
     */
    private val _state = MutableStateFlow(SplashState(null))
    val state = _state.asStateFlow()

    fun handleEvent(evt: SplashEvent) {
        when (evt) {
            is SplashEvent.Display -> when (evt) {
                SplashEvent.Display.Displayed -> {
                    navigationPending = true
                    trackEvent("splash_displayed")
                }
                // Finished leads to the click action, while Dismissed and Skipped below both lead
                // to the dismiss action.
                SplashEvent.Display.Finished -> {
                    splash(SplashClickAction(this))
                }
            }
            SplashEvent.Dismissed -> {
                splash(SplashDismissAction(this))
            }
            SplashEvent.Skipped -> {
                splash(SplashDismissAction(this))
            }
            SplashEvent.LoggedIn -> {
                // Analytics gets no properties, while the tracking repository gets the scenario.
                // That tracking call is launched in a coroutine and runs asynchronously.
                analytics.recordEvent("user_log_on", emptyMap())
                val properties = mapOf("scenario" to "app_start_logged_in")
                viewModelScope.launch {
                    trackingRepository.track(
                            event = "user_log_on",
                            map = properties
                    )
                }
            }
        }
    }

    // Runs the navigation action only once per displayed splash.
    private fun splash(action: () -> Unit) {
        if (this.navigationPending) {
            this.navigationPending = false
            action()
        }
    }

    /**
     * Does nothing when there is no node, no action or no properties, and only the first action's
     * properties are sent.
     */
    internal fun trackEvent(eventName: String) {
        _state.value.splashNode
                ?.actions()
                ?.firstOrNull()
                ?.properties()
                ?.let { properties ->
                    val propertyMap = toPropertyMap(properties)
                    viewModelScope.launch {
                        trackingRepository.track(
                                event = eventName,
                                map = propertyMap
                        )
                    }
                }
    }
}
