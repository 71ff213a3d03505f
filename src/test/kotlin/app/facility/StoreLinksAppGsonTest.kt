/*
 * Checks that the Gson built by the app's root component can read the store-links answer, by
 * plugging it into a Retrofit client signed in as MERCHANT and loading store links through
 * FacilityStoresRepository. Data flows in two steps: OrderActionManager.loadActiveFacilities
 * yields the organization, which getStoresForFacility then takes with the facility id. Both share
 * one ErrorCallback that records errors, and the test requires it to stay empty while it expects
 * exactly two link ids.
 */
package app.facility

import signin.signedInHttp
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.errors.ErrorCallback
import app.inject.OtterAppComponent
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import app.order2.OrderActionManager
import app.bralanex.ChinaServiceSupplier
import app.bralanex.ServiceModelItem
import com.google.common.collect.ImmutableMap
import backend.Backend
import belnovel.ConfigStore
import app.facilities.store.ContextHolder
import graphql.GraphQLClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import valnevan.MERCHANT
import java.lang.reflect.Proxy

/**
 * C1 on the app's own wiring: the root component's Gson (the one its Retrofit clients convert with)
 * reads the store-links answer, so the home screen's store links load in the running app.
 */
@RunWith(AndroidJUnit4::class)
class StoreLinksAppGsonTest {
    /**
     * Started when the test instance is built, which JUnit does once per test; tearDown closes it.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theStoreLinksLoadThroughTheComponentGson() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val gson = OtterAppComponent(ContextHolder(context)).gsonProvider.get()
        val http = signedInHttp(backend, MERCHANT)
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        val client = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
        val errors = mutableListOf<Throwable>()
        val errorCallback = object : ErrorCallback { override fun onError(error: Throwable) { errors += error } }
        // Every ConfigStore method called through this proxy answers the empty string.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, _, _ -> "" } as ConfigStore
        // The supplier's result is cast unchecked to the map type the repository takes.
        @Suppress("UNCHECKED_CAST")
        val repository = FacilityStoresRepository(ApiClientRouter(client, client, config), errorCallback,
            ChinaServiceSupplier().get() as ImmutableMap<String, ServiceModelItem>)
        // value!! fails the test with a NullPointerException if loading the active facilities
        // gives no value.
        val organization = OrderActionManager(client, null, null, null, null, null, errorCallback, client, context.getSharedPreferences("org", Context.MODE_PRIVATE))
            .loadActiveFacilities().blockingGet().value!!

        val result = repository.getStoresForFacility(organization, "fac-1").blockingGet()
        // Checked before reading result.value, so a reported error fails with its own message
        // rather than a NullPointerException on the next line.
        assertEquals(emptyList<Throwable>(), errors)
        val links = result.value!!
        // Elements are nullable, so it!! fails on a null link; the ids must come in this order.
        assertEquals(listOf("link-1", "link-2"), links.map { it!!.accountInfo().storeLinkId })
        assertEquals(emptyList<Throwable>(), errors)
    }
}
