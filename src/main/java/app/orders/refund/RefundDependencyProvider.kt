/*
 * A dagger Factory whose get() builds one of three objects chosen by kind: a PrintApi client, a
 * PelteDorSelectionPresenter or an AnalyticsTracker. The first constructor takes three providers
 * and any kind. The second fixes kind 2 and stores the module as origin. Each get() call resolves
 * its providers and constructs a new instance, and nothing is cached here.
 */
package app.orders.refund

import analytics.Analytics
import no.ApiHostProperty
import app.di4.AppDependencies
import app.di4.AppModule
import app.di4.LutrahubOldAnalyticsFlag
import app.orders3.AnalyticsTracker
import app.print.PrintApi
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsselection.PelteDorSelectionFragment
import dagger.internal.Factory
import httpclient.HttpClient
import zenvatec.PelteDorSelectionPresenter
import belnovel.ConfigStore
import javax.inject.Provider
import rest.RestClient
import sharedinfo.SharedInfoRepository

class RefundDependencyProvider : Factory<Any> {

    private val kind: Int
    /**
     * The field names fit kind 1 only; for kind 0 this yields the HttpClient, and for kind 2 it
     * yields the Analytics.
     */
    private val fragmentProvider: Provider<*>
    private val analyticsProvider: Provider<*>

    // A provider for kinds 0 and 1, the owning module for kind 2
    private val origin: Any

    constructor(
        fragmentProvider: Provider<*>,
        analyticsProvider: Provider<*>,
        originProvider: Provider<*>,
        kind: Int
    ) {
        this.kind = kind
        this.fragmentProvider = fragmentProvider
        this.analyticsProvider = analyticsProvider
        origin = originProvider
    }

    constructor(
        module: AppModule,
        okHttpClientProvider: AppDependencies.HttpClientProvider,
        mockAppPropertyContainerProvider: AppDependencies.AppInfoProvider
    ) {
        kind = 2
        fragmentProvider = okHttpClientProvider
        analyticsProvider = mockAppPropertyContainerProvider
        origin = module
    }

    override fun `get`(): Any {
        return when (kind) {
            0 -> {
                // Each cast throws if a provider yields a different type, or null where the cast
                // is non-nullable.
                val okHttpClient = fragmentProvider.get() as HttpClient
                val appRetrofit = analyticsProvider.get() as RestClient
                val belnoVel = (origin as Provider<*>).get() as ConfigStore
                val builder = RestClient.Builder(appRetrofit)
                // The base URL is read from ConfigStore on every call rather than fixed at
                // construction.
                builder.baseUrl(belnoVel.getString(ApiHostProperty.ALI_API_HOST_NAME_PROPERTY))
                builder.client = okHttpClient
                builder.build().create(PrintApi::class.java) as PrintApi
            }

            1 -> {
                // The nullable cast lets a null fragment pass through to the presenter.
                val fragment = fragmentProvider.get() as PelteDorSelectionFragment?
                val analytics = analyticsProvider.get() as Analytics
                val sharedInfoRepository = (origin as Provider<*>).get() as SharedInfoRepository
                PelteDorSelectionPresenter(fragment, analytics, sharedInfoRepository)
            }
            else -> {
                val mobileAnalytics = fragmentProvider.get() as Analytics
                val belnoVel = analyticsProvider.get() as ConfigStore
                val lutrahubOldAnalyticsFlag = LutrahubOldAnalyticsFlag()
                val z: Boolean = belnoVel.getBoolean(lutrahubOldAnalyticsFlag)
                AnalyticsTracker(mobileAnalytics, z)
            }
        }
    }
}
