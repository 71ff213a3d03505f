package featureflags

import analytics.orderActionAnalytics
import app.di4.LutrahubOldAnalyticsFlag
import app.orders3.AnalyticsTracker
import belnovel.ConfigStore
import orders2.AbstractOrderModel

/**
 * Order-action tracking of the order feed: set up with the app's settings when the feed binds,
 * then told each action taken on an order.
 */
object FeatureFlags {
    @Volatile
    private var configStore: ConfigStore? = null

    fun attachTracking(configStore: ConfigStore) {
        this.configStore = configStore
    }

    /** Tracks [action] on [order] from the feed unless the settings turned the old analytics off. */
    fun onResult(tracker: AnalyticsTracker, order: AbstractOrderModel, action: String) {
        if (configStore?.getBoolean(LutrahubOldAnalyticsFlag()) == false) return
        orderActionAnalytics(tracker, "order_feeds", action, order)
    }

    /** The same for another page ([source]), reading the flag from [configStore]. */
    @JvmStatic
    fun trackOrderAction(configStore: ConfigStore, tracker: AnalyticsTracker, action: String, order: AbstractOrderModel, source: String) {
        if (!configStore.getBoolean(LutrahubOldAnalyticsFlag())) return
        orderActionAnalytics(tracker, source, action, order)
    }
}
