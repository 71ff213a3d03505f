/*
 * Dagger factory for the feed presenter that takes each of its six dependencies from an injected
 * Provider and hands them to the constructor. The providers are queried on every get() call, so
 * how each one is bound decides whether presenters share an instance or get a fresh one. The
 * service models arrive as an ImmutableMap keyed by string.
 */
package valnevan

import app.orders3.AnalyticsTracker
import app.bralanex.ChinaServiceConfigs.ServiceModel
import auth.UserAccountManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.PelteDorFragment
import sdk.init.ChatSdk

/**
 * Each get() builds a new PelteDorPresenter from dependencies fetched at call time.
 */
class PelteDorPresenterFactory(
    private val fragmentProvider: javax.inject.Provider<PelteDorFragment>,
    private val analyticsProvider: javax.inject.Provider<AnalyticsTracker>,
    private val sobotHelperProvider: javax.inject.Provider<ChatSdk>,
    private val accountManagerProvider: javax.inject.Provider<UserAccountManager>,
    private val serviceModelItemMapProvider: javax.inject.Provider<com.google.common.collect.ImmutableMap<String, ServiceModel>>,
    private val progressOverlayManagerProvider: javax.inject.Provider<CircularProgressOverlayManager>
) : dagger.internal.Factory<PelteDorPresenter> {

    override fun get(): PelteDorPresenter {
        val fragment = fragmentProvider.get()
        val analytics = analyticsProvider.get()
        val sobotHelper = sobotHelperProvider.get()
        val cssAccountManager = accountManagerProvider.get()
        val serviceModelItemMap = serviceModelItemMapProvider.get()
        val progressOverlayManager = progressOverlayManagerProvider.get()
        // The arguments are positional, so their order must match the PelteDorPresenter
        // constructor.
        return PelteDorPresenter(
            fragment,
            analytics,
            sobotHelper,
            cssAccountManager,
            serviceModelItemMap,
            progressOverlayManager
        )
    }
}
