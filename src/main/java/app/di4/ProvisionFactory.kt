/*
 * The constructor chosen fixes kind for the factory's lifetime, and get() branches on it every
 * time it is called. Each call resolves the slot providers again and builds a new object.
 */
package app.di4

import android.content.SharedPreferences
import app.network.UnifiedApiClient
import app.order.GetNoMissingOrderIapNavDirections
import app.order.GetNoMissingOrderIapNavDirectionsProvider
import app.order.LandaLioQueryPresenter2
import app.order2.FacilityRepository
import app.order2.OrganizationRepository
import app.orders3.AnalyticsTracker
import auth.UserAccountManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.ordermissquery.LandaLioQueryFragment
import dagger.internal.Factory
import javax.inject.Provider

/**
 * One class serves two bindings, chosen by kind: 0 builds a FacilityRepository, 1 builds an
 * LandaLioQueryPresenter2. Providers are stored untyped, and the casts in get() are unchecked. A
 * provider passed in the wrong slot fails only when its value is used.
 */
class ProvisionFactory : Factory<Any> {
    /**
     * Only the constructors set kind, to 0 or 1. get() sends every non-zero value to the presenter
     * branch.
     */
    val kind: Int
    val first: Provider<*>
    val second: Provider<*>
    val third: Provider<*>
    val fourth: Provider<*>
    /**
     * Kind 0 holds a CategoryCapabilities here. Kind 1 holds the navigation-directions provider,
     * which get() casts to Provider<GetNoMissingOrderIapNavDirections>.
     */
    val extra: Any

    constructor(
        first: Provider<*>,
        second: Provider<*>,
        third: Provider<*>,
        fourth: Provider<*>,
        extra: GetNoMissingOrderIapNavDirectionsProvider,
    ) {
        // Slot order for kind 1: fragment, account manager, analytics tracker, progress overlay.
        this.kind = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.extra = extra
    }

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val preferencesProvider = first as Provider<SharedPreferences>
                val identityApiClientProvider = second as Provider<UnifiedApiClient>
                val omsApiClientProvider = third as Provider<UnifiedApiClient>
                val organizationRepositoryProvider = fourth as Provider<OrganizationRepository>
                FacilityRepository(
                    preferencesProvider.get(),
                    identityApiClientProvider.get(),
                    omsApiClientProvider.get(),
                    organizationRepositoryProvider.get(),
                )
            }
            else -> {
                val fragmentProvider = first as Provider<LandaLioQueryFragment>
                val accountManagerProvider = second as Provider<UserAccountManager>
                val analyticsProvider = third as Provider<AnalyticsTracker>
                val overlayProvider = fourth as Provider<CircularProgressOverlayManager>
                val navDirectionsProvider = extra as Provider<GetNoMissingOrderIapNavDirections>
                // All five providers are resolved before startListening runs. A provider that
                // fails therefore stops the build before the listener starts.
                val screen = fragmentProvider.get()
                val cssAccountManager = accountManagerProvider.get()
                val analyticsTracker = analyticsProvider.get()
                val spinner = overlayProvider.get()
                val navDirections = navDirectionsProvider.get()

                // The account manager is only started here and is not passed to the presenter.
                // Each get() for kind 1 calls startListening again.
                cssAccountManager.startListening()

                LandaLioQueryPresenter2(
                    screen,
                    analyticsTracker,
                    spinner,
                    navDirections
                )
            }
        }
    }

    constructor(
        extra: CategoryCapabilities,
        first: Provider<*>,
        second: Provider<*>,
        third: Provider<*>,
        fourth: Provider<*>,
    ) {
        // Slot order for kind 0: shared preferences, identity client, oms client, organization
        // repository.
        this.kind = 0
        this.extra = extra
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
