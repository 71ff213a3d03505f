/*
 * Builds ProductSelectionViewModel for a store id the backend does not know, with menu and
 * store-config repositories over a Gson Retrofit client and the signed-in client. It idles the
 * main looper every 20 ms until pageError appears or 10 seconds pass, idles once more, and then
 * checks the error, the empty product list, the loading flag and the selection, plus how many
 * times the backend was asked for the store.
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
import signin.signedInClient
import menu.data.MenuNetworkDataSource
import menu2.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeconfig.StoreConfigNetworkDataSource

/**
 * G4: the label product selection of a store the service does not know: both loads run, the page
 * shows the unknown error and no product is listed or ticked.
 */
@RunWith(AndroidJUnit4::class)
class ProductSelectionViewModelTest {
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    @Test
    fun unknownStoreShowsTheErrorAndListsNothing() {
        // The app's own Gson is used so responses parse as the app would parse them.
        val gson = OtterAppComponent(ContextHolder(ApplicationProvider.getApplicationContext())).gsonProvider.get()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        val client = UnifiedApiClient(RestClientDelegate(retrofit), signedInClient(backend))
        val viewModel = ProductSelectionViewModel(
            SavedStateHandle(mapOf("store_id" to "store-unknown")),
            MenuRepository(MenuNetworkDataSource(client)),
            StoreConfigRepository(StoreConfigNetworkDataSource(client)),
            CompositeAnalytics(emptyList()),
        )

        // Up to 10 seconds, idling the main looper each round so the loads' results are delivered.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.pageError == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle runs work posted after pageError was set, so the loading flag and products
        // are read after it.
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.uiState.value
        assertEquals(WorkflowError.UnknownError, state.pageError)
        assertEquals(emptyList<Any>(), state.products)
        assertEquals(false, state.isLoading)
        // selectedIds is a set of Ints, and nothing is ticked.
        assertEquals(emptySet<Int>(), viewModel.selectedIds)
        // The backend saw exactly one request on the store's path, so the failing store load was
        // not repeated.
        assertEquals(1, backend.requests("/stores/store-unknown").size)
    }
}
