/*
 * Supplies an OrderFeedRepository to Dagger through the module's orderService. The module receives
 * five UnifiedApiClient values of the same type, so their order is the only thing that tells them
 * apart. Every get() resolves each provider again.
 */
package app.di4

import app.network.UnifiedApiClient
import app.order2.FacilityRepository
import app.order2.OrderFeedRepository
import app.orders2.OrdersRepository
import dagger.internal.Factory
import javax.inject.Provider
import belnovel.ConfigStore

class OrderServiceFactory(
    val module: CategoryCapabilities,
    val orderApiClient: Provider<UnifiedApiClient>,
    bomApiClient: DaggerAppDependencies.BomApiClientProvider,
    val omsApiClient: Provider<UnifiedApiClient>,
    operationServiceApiClient: DaggerAppDependencies.OperationServiceApiClientProvider,
    entitlementApiClient: DaggerAppDependencies.EntitlementApiClientProvider,
    val facilityRepository: Provider<FacilityRepository>,
    val ordersRepository: Provider<OrdersRepository>,
    val belnoVel: Provider<ConfigStore>,
) : Factory<OrderFeedRepository> {
    /**
     * Three clients arrive as component-specific provider classes and are stored as plain
     * Provider<UnifiedApiClient>, like the other two clients.
     */
    val bomApiClient: Provider<UnifiedApiClient> = bomApiClient
    val operationServiceApiClient: Provider<UnifiedApiClient> = operationServiceApiClient
    val entitlementApiClient: Provider<UnifiedApiClient> = entitlementApiClient

    /**
     * The argument order is order, bom, oms, operation service, entitlement. Swapping two clients
     * still compiles, because they share one type.
     */
    override fun get() = module.orderService(
        orderApiClient.get(),
        bomApiClient.get(),
        omsApiClient.get(),
        operationServiceApiClient.get(),
        entitlementApiClient.get(),
        facilityRepository.get(),
        ordersRepository.get(),
        belnoVel.get()
    )
}
