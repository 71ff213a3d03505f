/*
 * Tests MenuViewModel built from a SavedStateHandle of route ids, a fresh MenuManagementRepository
 * over a per-instance Backend, an Analytics object that records event names, and a
 * ProductImageRepository. The tests build the view model and then call await, which polls uiState
 * on the test thread until isLoading turns false. The first test passes a proxy that throws on any
 * call. The second passes a NetworkMenuItemRepository, so sale hours can be written and then read
 * back from the next load.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.menu

import signin.signedInClient
import analytics.Analytics
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.api2.PrintApi
import app.menu.MenuManagementRepository
import app.menu.NetworkMenuItemRepository
import app.menu.NetworkResult
import app.menu.ProductImageRepository
import app.network.UnifiedApiClient
import backend.Backend
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import menu3.MenuItemHour
import menu.management.ui.MenuUiState
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/**
 * The menu-management home's error path: its view model on the stand-in backend, for a store the
 * template does not serve, ends in the error state with the repository's reason. Sale hours set for the selected
 * items show on the next load; with no item selected the view model refuses.
 */
@RunWith(AndroidJUnit4::class)
class MenuViewModelTest {
    private val backend = Backend().start()
    /**
     * Both logEvent overloads add only the event name here; the properties map is dropped.
     */
    private val events = ArrayList<String>()
    private val analytics = object : Analytics {
        override fun logEvent(name: String) { events += name }
        override fun logEvent(name: String, properties: Map<String, String>) { events += name }
        override fun setUserId(userId: String) {}
        override fun clear() {}
    }
    // loadMenu uses no item operation; any call fails the test.
    private val noItemCalls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductImageRepository::class.java)) { _, m, _ ->
        throw AssertionError("unexpected ${m.name}")
    } as ProductImageRepository

    @After
    fun close() = backend.close()

    /**
     * Kept as a field so the second test can create the PrintApi from the same Retrofit instance
     * that the client uses.
     */
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(OkHttpClient()).build()
    private val client = UnifiedApiClient(RestClientDelegate(retrofit), signedInClient(backend))

    /**
     * Checks every 20 ms for up to 10 000 ms. The state is returned even if the deadline passes,
     * so a timeout shows up as a failed assertion on a still-loading state rather than as an
     * exception.
     */
    private fun await(viewModel: MenuViewModel): MenuUiState {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.isLoading && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return viewModel.uiState.value
    }

    /**
     * Each call builds a new repository, so two view models in one test share no loaded menu.
     */
    private fun viewModel(storeId: String, items: ProductImageRepository = noItemCalls): MenuViewModel {
        val repository = MenuManagementRepository(client, ApplicationProvider.getApplicationContext<Application>())
        val args = mapOf(
            "organization_id" to "org-1", "brand_id" to "brand-1", "store_id" to storeId,
            "station_id" to "station-1", "menu_template_id" to "tmpl-1",
        )
        return MenuViewModel(SavedStateHandle(args), repository, analytics, items)
    }

    private fun open(storeId: String) = await(viewModel(storeId))

    @Test
    fun storeOutsideTheTemplateEndsInTheErrorState() {
        val state = open("store-2")
        assertTrue(state.throwError)
        assertNull(state.menu)
        // The state stores the NetworkResult ordinal plus one, so the expected value is derived
        // from the enum rather than written as a number.
        assertEquals(NetworkResult.UnknownStoreID.ordinal + 1, state.loadMenuError)
    }

    @Test
    fun saleHoursOfTheSelectedItemsShowOnTheNextLoad() {
        val viewModel = viewModel("store-1", NetworkMenuItemRepository(client, retrofit.create(PrintApi::class.java)))
        val loaded = await(viewModel)
        // The backend serves item-1 in the selected category with sale hours starting at 10, which
        // the next line checks before the update.
        val chicken = loaded.selectedCategory!!.menuItems.single { it.id == "item-1" }
        assertEquals(10, chicken.menuItemHour!!.startHour)

        // The selection is set by writing uiState directly, with no UI involved.
        viewModel.uiState.value = loaded.copy(selectedMenuItems = listOf(chicken))
        val lunchToLate = MenuItemHour(allTime = false, startHour = 9, startMinutes = 0, endHour = 21, endMinutes = 30)
        // The Result must succeed; the following await then waits for isLoading to be false before
        // reading the reloaded item.
        assertTrue(runBlocking { viewModel.updateMenuItemsHour(lunchToLate) }.isSuccess)
        val hours = await(viewModel).selectedCategory!!.menuItems.single { it.id == "item-1" }.menuItemHour!!
        assertEquals(listOf(9, 0, 21, 30), listOf(hours.startHour, hours.startMinutes, hours.endHour, hours.endMinutes))
        assertFalse(hours.allTime)

        // Nothing selected after the reload: the view model's own check refuses.
        assertTrue(runBlocking { viewModel.updateMenuItemsHour(lunchToLate) }.isFailure)
    }
}
