package app.di4

import app.bralanex.ChinaServiceConfigs
import app.di5.AppDependencies
import app.order2.PelteDorViewModel
import app.orders3.AnalyticsTracker
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import sdk.init.ChatSdk

interface ServiceLocator {
    fun analytics(): AnalyticsTracker
    fun sessionRepository(): PelteDorViewModel
    fun serviceModelItemMap(): ImmutableMap<String, ChinaServiceConfigs.ServiceModel>
    fun serviceIds(): ImmutableList<String>
    fun featureFlags(): ChatSdk

    object ServiceLocatorHolder {
        @Volatile
        private var INSTANCE: DaggerAppDependencies? = null

        fun getInstance(dependencies: AppDependencies): ServiceLocator {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: DaggerAppDependencies(CategoryCapabilities(), dependencies).also {
                    INSTANCE = it
                }
            }
        }
    }
}
