/*
 * Covers the card reader discovery flow and the Stripe connection-token path against a per-test
 * Backend. client(token) builds a UnifiedApiClient whose HTTP calls carry a bearer token only when
 * one is given. The same client backs StripeTokenProvider and the location requests. The discovery
 * test fills TerminalStandIn's nearby readers before discovery starts and idles the main looper so
 * the results land in the view model's state. fetchToken turns the provider's callback into a
 * blocking value. tearDown resets TerminalStandIn, whose readers persist between tests otherwise.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.network.UnifiedApiClient
import app.stripe.StripeTokenProvider
import backend.Backend
import com.stripe.stripeterminal.TerminalStandIn
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import com.zaldavan.internal.android.network.CSSHttpException
import com.zaldavan.internal.android.network.models.GetLocationForStoreRequest
import graphql.GraphQLClient
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import valnevan.MERCHANT

/**
 * F14: the discovery view model starts the Terminal with the app's StripeTokenProvider and lists
 * the readers in range for the facility; the provider fetches the connection token from the
 * backend, and a refused token request reaches the Terminal as the provider's own failure.
 */
@RunWith(AndroidJUnit4::class)
class CardReaderDiscoveryTest {
    private val backend = Backend().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Resets the Terminal state after each test, so the readers added in one test are not listed
     * in the next.
     */
    @After
    fun tearDown() {
        TerminalStandIn.reset()
        backend.close()
    }

    /**
     * With a null token no Authorization header is sent. Gson comes from the app component, calls
     * are synchronous RxJava, and GraphQL shares the same OkHttp client and interceptor.
     */
    private fun client(token: String?): UnifiedApiClient {
        val gson = OtterAppComponent(ContextHolder(context)).gsonProvider.get()
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (token != null) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        return UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
    }

    /**
     * Returns either the token String or the ConnectionTokenException. poll waits up to 10
     * seconds, and the !! throws if neither callback has fired by then.
     */
    private fun fetchToken(provider: StripeTokenProvider): Any {
        val result = LinkedBlockingQueue<Any>()
        provider.fetchConnectionToken(object : ConnectionTokenCallback {
            override fun onSuccess(token: String) { result.add(token) }
            override fun onFailure(e: ConnectionTokenException) { result.add(e) }
        })
        return result.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun discoveryListsTheReadersInRangeAndTheTokenComesFromTheBackend() {
        // Readers are added before discovery starts so it finds them; they are expected back in
        // this order.
        TerminalStandIn.nearbyReaders.add(Reader(DeviceType.STRIPE_M2, "STRM2-001"))
        TerminalStandIn.nearbyReaders.add(Reader(DeviceType.CHIPPER_2X, "CHB-002"))
        // The token issued for MERCHANT authorises the provider's backend request.
        val provider = StripeTokenProvider(client(backend.hooks.issueTokens(MERCHANT).accessToken))
        val viewModel = CardReaderDiscoveryViewModel()
        viewModel.bindArguments(Bundle().apply { putString("facility_id", "fac-1") }, true)

        viewModel.startDiscovery(context, provider)
        // Runs the work discovery posted to the main looper, so the readers are in state before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value!!
        assertEquals("fac-1", state.facilityId())
        assertEquals(listOf("STRM2-001", "CHB-002"), state.readers().map { it.serialNumber })
        // Only the prefix is checked, since the rest of the token varies.
        assertEquals(true, (fetchToken(provider) as String).startsWith("pst_test"))
    }

    @Test
    fun aRefusedTokenRequestIsReportedAsTheProvidersFailure() {
        // Without an Authorization header the backend refuses the request, and the provider
        // reports that through onFailure with its own message.
        val failure = fetchToken(StripeTokenProvider(client(null))) as ConnectionTokenException
        assertEquals("Failed to fetch connection token", failure.message)
    }

    @Test
    fun theConnectStepsStripeLocationIsTheFacilitysOwnAndAnUnknownFacilityIsRefused() {
        // The request CardReaderConnectAction sends before connecting a reader.
        val client = client(backend.hooks.issueTokens(MERCHANT).accessToken)
        // Asking twice for fac-1 returns the same location value, a different facility returns a
        // different one, and an unknown facility ends in a 404.
        val first = client.createStripeLocation(GetLocationForStoreRequest("fac-1")).blockingGet().value
        assertEquals(first, client.createStripeLocation(GetLocationForStoreRequest("fac-1")).blockingGet().value)
        assertEquals(true, first != client.createStripeLocation(GetLocationForStoreRequest("fac-2")).blockingGet().value)
        val refused = assertThrows(CSSHttpException::class.java) {
            client.createStripeLocation(GetLocationForStoreRequest("no-such-facility")).blockingGet()
        }
        assertEquals(404, refused.statusCode)
    }
}
