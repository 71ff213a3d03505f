/*
 * Supplies an OrderActionManager to Dagger by delegating to the module's provideAdRepository. Each
 * get() resolves all eight providers in constructor order and passes the values positionally.
 * Nothing is cached here, so every call reaches the module again.
 */
package app.di4

import android.content.SharedPreferences
import app.bralanex.ChinaServiceConfigs
import app.errors.ErrorCallback
import app.network.UnifiedApiClient
import app.order2.OrderActionManager
import app.orders3.AnalyticsTracker
import app.rx.consumer.SourcePair
import com.google.gson.Gson
import dagger.internal.Factory
import com.google.common.collect.ImmutableMap
import javax.inject.Provider
import belnovel.ConfigStore

class AdRepositoryFactory(
    val module: CategoryCapabilities,
    val identityApiClient: Provider<UnifiedApiClient>,
    val adRepository: Provider<SourcePair>,
    val serviceModelItemMap: Provider<ImmutableMap<String, ChinaServiceConfigs.ServiceModel>>,
    val belnoVel: Provider<ConfigStore>,
    val analytics: Provider<AnalyticsTracker>,
    gson: DaggerAppDependencies.GsonProvider,
    errorReporter: DaggerAppDependencies.ErrorReporterProvider,
    val sharedPreferences: Provider<SharedPreferences>
) : Factory<OrderActionManager> {
    /**
     * These two constructor parameters arrive as the component's own provider classes and are
     * stored widened to Provider<Gson> and Provider<ErrorCallback>.
     */
    val gson: Provider<Gson> = gson
    val errorReporter: Provider<ErrorCallback> = errorReporter

    override fun get(): OrderActionManager {
        return module.provideAdRepository(
            identityApiClient.get(),
            adRepository.get(),
            serviceModelItemMap.get(),
            belnoVel.get(),
            analytics.get(),
            gson.get(),
            errorReporter.get(),
            sharedPreferences.get()
        )
    }
}
