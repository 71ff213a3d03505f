package ordermanager

import deps.BootstrapDeps as AppDependencies
import app.order2.FacilityRepository
import app.order2.OrderActionManager
import app.order2.OrganizationRepository
import app.order2.PelteDorViewModel
import app.orders2.OrdersRepository
import app.orders3.AnalyticsTracker
import app.print.PrintApi
import com.google.common.collect.ImmutableList

/**
 * The order feature's component: one per process, built on the activity component's
 * [AppDependencies] the first time an order screen needs it (see [Initializer]).
 */
interface OrderManagerNativeComponent {
    /** Retrofit print API on the ALI API host (POST /print/). */
    fun orderManagerNativeApiClient(): PrintApi

    /** The order screens' shared selection: feed type and the order picked for the details. */
    fun sharedInfoRepository(): PelteDorViewModel

    fun facilityRepository(): FacilityRepository

    /** Facilities loader and success-event ads. */
    fun legacyOrganizationRepository(): OrderActionManager

    fun organizationRepository(): OrganizationRepository

    /** Order feed pages (paging). */
    fun ordersRepository(): OrdersRepository

    /** Internal (staff) organization ids. */
    fun internalOrganizationIds(): ImmutableList<String>

    object Initializer {
        @JvmStatic
        fun create(dependencies: AppDependencies): OrderManagerNativeComponent =
            app.di4.ServiceLocator.ServiceLocatorHolder.getInstance(dependencies) as OrderManagerNativeComponent
    }
}
