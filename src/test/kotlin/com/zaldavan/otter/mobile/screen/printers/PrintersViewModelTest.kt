/*
 * Builds the print-queue fetch path with real Retrofit, Gson and GraphQL clients against a fake
 * backend. The test then has the backend answer one queue request for fac-1 with a 500 and checks
 * the state the view model publishes after the failed fetch.
 */
package com.zaldavan.otter.mobile.screen.printers

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.errors.ErrorCallback
import app.facility.OnboardingRepository
import app.outcome.ImmutableFacility
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import backend.Backend
import belnovel.ConfigStore
import com.google.gson.GsonBuilder
import com.zaldavan.android.json.ZonedDateTimeTypeAdapterFactory
import com.zaldavan.internal.android.network.models.GsonAdaptersPrintQueueMappingsResponse
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintQueueMapping
import graphql.GraphQLClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import organization2.OrganizationRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * F1 (printers tab; the list itself: start/PrintersTabFromStartTest): a failed fetch publishes the
 * error, so the screen shows its error layout instead of the empty one.
 */
@RunWith(AndroidJUnit4::class)
class PrintersViewModelTest {
    private lateinit var backend: Backend
    /**
     * Rebuilt in setUp for each test, over a new backend.
     */
    private lateinit var viewModel: PrintersViewModel
    /**
     * A facility with id fac-1 and no stores; the fetch uses this id in the request path that the
     * backend is told to fail.
     */
    private val facility = ImmutableFacility(
        "fac-1", "Shop", null, "Shop", false, "Asia/Shanghai", "zh-CN", true, false, "org-1", emptyList(), emptyList(),
    )

    @Before
    fun setUp() {
        backend = Backend().start()
        // Requests carry a signed-in session against this backend.
        val http = signedInHttp(backend)
        // The app's Gson (OtterAppComponent) registers the same adapters.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(ZonedDateTimeTypeAdapterFactory())
            .registerTypeAdapterFactory(GsonAdaptersPrintQueueMappingsResponse())
            .registerTypeAdapterFactory(GsonAdaptersPrintQueueMapping())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterInfo())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterFeaturesDetail())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinter())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterProtocol())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterOptions())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterOptionsSound())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterDevice())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterDeviceProperty())
            .create()
        // The RxJava3 call adapter lets REST calls return Rx types, and the Gson converter parses
        // replies with the adapters registered above.
        val client = UnifiedApiClient(
            RestClientDelegate(
                Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build(),
            ),
            GraphQLClient(backend.graphqlUrl, http),
        )
        // A dynamic proxy that answers every ConfigStore call with the same fixed value, so the
        // router can be built without real settings.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, _, _ -> "" } as ConfigStore
        // No facility is selected yet; the fetch below names its facility itself.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, _, _ -> null } as OrganizationRepository
        // Errors sent to the repository's callback are dropped; the assertion reads the failure
        // from the view model's state instead.
        viewModel = PrintersViewModel(
            OnboardingRepository(ApiClientRouter(client, client, config), object : ErrorCallback { override fun onError(error: Throwable) {} }),
            session,
        )
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun aFailedFetchIsShownAsTheError() {
        // Only the next single request to this path gets the 500; later requests are answered
        // normally.
        backend.hooks.failNext("/print/queues/facility/fac-1", 500, 1)
        // blockingGet waits for the fetch to finish, and the state is then read directly without
        // idling a looper.
        viewModel.fetchPrinters(facility).blockingGet()
        val state = viewModel.state.value!!
        // One assertion covers all three parts of the failed state: an error is set, there are no
        // mappings, and loading has stopped.
        assertTrue(state.error() != null && state.printerQueuesMappings == null && !state.isLoading)
    }
}
