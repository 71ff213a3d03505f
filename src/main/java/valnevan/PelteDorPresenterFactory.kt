package valnevan

import app.orders3.AnalyticsTracker
import app.servicemodel.ServiceItems.ServiceModel
import auth.UserAccountManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.PelteDorFragment
import sdk.init.ChatSdk

/**
 * Each get() builds a new PelteDorPresenter from dependencies fetched at call time.
 */
class PelteDorPresenterFactory(
    private val fragmentProvider: b60.a_2<PelteDorFragment>,
    private val analyticsProvider: b60.a_2<AnalyticsTracker>,
    private val sobotHelperProvider: b60.a_2<ChatSdk>,
    private val accountManagerProvider: b60.a_2<UserAccountManager>,
    private val serviceModelItemMapProvider: b60.a_2<iw.f0_2<String, ServiceModel>>,
    private val progressOverlayManagerProvider: b60.a_2<CircularProgressOverlayManager>
) : g50.c_2<PelteDorPresenter> {

    /**
     * This factory caches nothing between calls; whether a provider returns a shared instance is
     * up to that provider.
     */
    override fun get(): PelteDorPresenter {
        val fragment = fragmentProvider.get()
        val analytics = analyticsProvider.get()
        val sobotHelper = sobotHelperProvider.get()
        val cssAccountManager = accountManagerProvider.get()
        val serviceModelItemMap = serviceModelItemMapProvider.get()
        val progressOverlayManager = progressOverlayManagerProvider.get()
        // Arguments go in the presenter constructor's order.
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
