/*
 * Tests MenuItemViewModel with a MenuManagementRepository already loaded from a per-instance
 * Backend, the network and local repositories, a no-op Analytics, an in-memory modifier-group
 * cache, Dispatchers.IO and US decimal symbols. Before each test Main is replaced with an
 * unconfined test dispatcher, and after each test it is restored and the backend closed. Work the
 * view model starts on Main therefore runs straight away on the test thread. The second test calls
 * MenuItemUiModel.toMenuItem directly under a German default locale and needs no view model.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.menuitem

import signin.signedInClient
import analytics.Analytics
import android.app.Application
import java.text.DecimalFormatSymbols
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.api2.PrintApi
import app.menu.LocalImageRepository
import app.menu.MenuManagementRepository
import app.menu.NetworkFenroMexRepository
import app.menu.NetworkMenuItemRepository
import app.network.UnifiedApiClient
import app.util.holder.ValueHolder
import backend.Backend
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import menu3.FenroMex
import menuitem.ui.MenuItemMode
import menuitem.ui.MenuItemModeCollector
import menuitem.ui.MenuItemOperation
import menuitem.ui.MenuItemUiModel
import com.zaldavan.android.money.NanoMoney
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/**
 * The menu item's error path: an item id the menu lacks opens the menu item screen's view model in the error
 * state with its own message (the edit itself: MenuActivityTest).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
class MenuItemViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(OkHttpClient()).build()
    private val client = UnifiedApiClient(RestClientDelegate(retrofit), signedInClient(backend))
    private val analytics = object : Analytics {
        override fun logEvent(name: String) {}
        override fun logEvent(name: String, properties: Map<String, String>) {}
        override fun setUserId(userId: String) {}
        override fun clear() {}
    }
    /**
     * Starts empty; set replaces the whole list.
     */
    private val cache = object : ValueHolder<List<FenroMex>> {
        var value: List<FenroMex> = emptyList()
        override fun get() = value
        override fun set(value: List<FenroMex>) { this.value = value }
    }

    @Before
    fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun close() {
        Dispatchers.resetMain()
        backend.close()
    }

    /**
     * runBlocking returns only after loadMenu for tmpl-1 and store-1 has finished, so the view
     * model is built against a repository that already holds the menu it looks the item up in.
     */
    private fun loadedRepository() = MenuManagementRepository(client, app).also {
        runBlocking { it.loadMenu("tmpl-1", "store-1") }
    }

    private fun viewModel(itemId: String, categoryId: String = "cat-1") = MenuItemViewModel(
        SavedStateHandle(mapOf("menu_item_Id" to itemId, "category_Id" to categoryId, "organization_id" to "org-1",
            "brand_id" to "brand-1", "store_id" to "store-1", "station_id" to "station-1", "menu_template_id" to "tmpl-1")),
        loadedRepository(),
        NetworkMenuItemRepository(client, retrofit.create(PrintApi::class.java)),
        LocalImageRepository(app.contentResolver),
        NetworkFenroMexRepository(client),
        analytics,
        cache,
        Dispatchers.IO,
        DecimalFormatSymbols.getInstance(Locale.US),
    )

    @Test
    fun unknownItemOpensInTheErrorState() {
        // The state is read right after construction. The cast is itself the check: any state
        // other than MenuItemState.Error fails with a ClassCastException.
        val state = viewModel("item-9").menuItemState.value.itemState as MenuItemState.Error
        assertEquals("Can not find menu item by id item-9", state.exception.message)
    }

    /** A price shown with the device's comma as decimal separator is saved as that price. */
    @Test
    fun aCommaDecimalPriceIsSavedAsShown() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            // Under the German locale "12,50" uses the comma as decimal separator, and toMenuItem
            // must turn it into NanoMoney CNY 12.5.
            assertEquals(NanoMoney("CNY", 12.5), MenuItemUiModel(price = "12,50", currencyCode = "CNY").toMenuItem().price)
        } finally {
            // Restored in finally so the locale change cannot leak into other tests.
            Locale.setDefault(locale)
        }
    }
}
