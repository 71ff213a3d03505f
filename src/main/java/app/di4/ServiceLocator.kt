package app.di4

import app.bralanex.ChinaServiceConfigs
import deps.BootstrapDeps as AppDependencies
import app.order2.PelteDorViewModel
import app.orders3.AnalyticsTracker
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import sdk.init.ChatSdk

/** What the order screens' presenters take from the order feature component. */
interface ServiceLocator {
    fun analytics(): AnalyticsTracker
    fun sessionRepository(): PelteDorViewModel
    fun serviceModelItemMap(): ImmutableMap<String, ChinaServiceConfigs.ServiceModel>
    fun serviceIds(): ImmutableList<String>
    fun featureFlags(): ChatSdk

    /** The order feature component: one per process, built on the first activity component. */
    object ServiceLocatorHolder {
        @Volatile
        private var INSTANCE: di.AppDependencies? = null

        @JvmStatic
        fun getInstance(dependencies: AppDependencies): ServiceLocator {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: di.AppDependencies(dependencies).also { INSTANCE = it }
            }
        }
    }
}
