/*
 * Drives the label product selection view model against a backend started for the test, wiring it
 * by hand: the app component's Gson feeds a Retrofit instance, which together with a signed-in
 * client forms the UnifiedApiClient shared by the menu and store-config repositories. Each test
 * builds the view model, then pumps the Robolectric main looper in a polling loop with a
 * ten-second deadline until the awaited state appears, and only then reads uiState or the
 * backend's state. The first test checks the failure path for an unknown store id; the second
 * seeds empty print settings and checks what saveCandidates writes back.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection

import analytics.CompositeAnalytics
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.network.UnifiedApiClient
import app.products.WorkflowError
import app.store2.StoreConfigRepository
import backend.Backend
import backend.obj
import signin.signedInClient
import signin.signedInHttp
import menu.data.MenuNetworkDataSource
import menu2.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeconfig.StoreConfigNetworkDataSource

/**
 * The label product selection of a store the service does not know: both loads run, the page
 * shows the unknown error and no product is listed or ticked. A store with no label settings yet
 * saves its ticked product as the one candidate of new, enabled label settings.
 */
@RunWith(AndroidJUnit4::class)
class ProductSelectionViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own backend and sees none
     * of the other test's seeded state.
     */
    private val backend = Backend().start()

    /**
     * Closed after each test so the started backend does not outlive the test that made it.
     */
    @After
    fun close() = backend.close()

    @Test
    fun unknownStoreShowsTheErrorAndListsNothing() {
        val gson = OtterAppComponent(ContextHolder(ApplicationProvider.getApplicationContext())).gsonProvider.get()
        // This builder sets no HTTP client, unlike the second test; only the UnifiedApiClient's
        // second argument is the signed-in client.
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        val client = UnifiedApiClient(RestClientDelegate(retrofit), signedInClient(backend))
        // The store id arrives through SavedStateHandle under "store_id"; loading starts without
        // any further call, since the test only waits from here on.
        val viewModel = ProductSelectionViewModel(
            SavedStateHandle(mapOf("store_id" to "store-unknown")),
            MenuRepository(MenuNetworkDataSource(client)),
            StoreConfigRepository(StoreConfigNetworkDataSource(client)),
            CompositeAnalytics(emptyList()),
        )

        // Polls until pageError is set or ten seconds pass; each pass idles the main looper so
        // main-thread work queued by the loads runs, and the sleep lets work on other threads move
        // on.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.pageError == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle after the loop, so any work posted after the error was set has run before
        // the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.uiState.value
        assertEquals(WorkflowError.UnknownError, state.pageError)
        assertEquals(emptyList<Any>(), state.products)
        assertEquals(false, state.isLoading)
        assertEquals(emptySet<Int>(), viewModel.selectedIds)
        // Exactly one request reaches the store's path, so the lookup is not repeated after it
        // fails.
        assertEquals(1, backend.requests("/stores/store-unknown").size)
    }

    @Test
    fun aStoreWithoutLabelSettingsSavesTheTickedProduct() {
        // Gives store-1 a configuration whose printConfig is empty, so there is no
        // stickerTicketConfig yet and the save has to create one.
        backend.withState { state -> state.row("stores", "store-1")!!.add("configuration", obj("printConfig" to obj())) }
        val gson = OtterAppComponent(ContextHolder(ApplicationProvider.getApplicationContext())).gsonProvider.get()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(signedInHttp(backend))
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        val client = UnifiedApiClient(RestClientDelegate(retrofit), signedInClient(backend))
        val viewModel = ProductSelectionViewModel(
            SavedStateHandle(mapOf("store_id" to "store-1")),
            MenuRepository(MenuNetworkDataSource(client)),
            StoreConfigRepository(StoreConfigNetworkDataSource(client)),
            CompositeAnalytics(emptyList()),
        )
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for products rather than an error; if the list is still empty at the deadline,
        // first() on the next read throws NoSuchElementException.
        while (viewModel.uiState.value.products.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val product = viewModel.products.value.first()
        // Ticking index 0 selects the product read just above, the first one listed.
        viewModel.selectedIds.add(0)

        // saveCandidates is a suspend function; runBlocking waits for it, so the backend state
        // read next already holds the save.
        runBlocking { viewModel.saveCandidates() }
        // deepCopy takes the JSON out of withState, so the assertions read a snapshot instead of
        // the backend's live row.
        val labels = backend.withState { s ->
            s.row("stores", "store-1")!!.getAsJsonObject("configuration").getAsJsonObject("printConfig").getAsJsonObject("stickerTicketConfig").deepCopy()
        }
        assertEquals(true, labels["enabled"].asBoolean)
        // The candidates hold exactly one entry, matched to the ticked product by name.
        assertEquals(listOf(product.name), labels.getAsJsonArray("candidates").map { it.asJsonObject["name"].asString })
    }
}
