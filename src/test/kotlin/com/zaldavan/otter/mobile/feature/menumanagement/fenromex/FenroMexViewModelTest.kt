/*
 * Tests the modifier-group editor's view model against a Backend started for each test instance
 * and reached through a UnifiedApiClient built on Retrofit and OkHttp. Each test builds the view
 * model from a SavedStateHandle carrying the five route ids and a Cache holding the group list.
 * The view model takes that cache as its ValueHolder, and the tests read cache.value after
 * completeAndValidate. The first test creates a group through the network repository and reloads
 * it through MenuManagementRepository. The other tests put their groups straight into the cache.
 * JUnit makes a new instance for each test, and @After closes that instance's backend.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import signin.signedInClient
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.fenromex.FenroMexModifierItemUiModel
import app.menu.MenuManagementRepository
import app.menu.NetworkFenroMexRepository
import app.network.UnifiedApiClient
import app.util.holder.ValueHolder
import backend.Backend
import com.zaldavan.android.money.NanoMoney
import java.time.ZonedDateTime
import java.util.Locale
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import menu3.EntityMetaData
import menu3.FenroMex
import menu3.FenroMexType
import menu3.MenuItem
import menu3.SelectionData
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/**
 * A modifier group created through the repository is in the menu's next load, and the editor's
 * view model opens with it; a group left without choices fails the editor's own check.
 */
@RunWith(AndroidJUnit4::class)
class FenroMexViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()
    private val client = UnifiedApiClient(
        RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(OkHttpClient()).build()),
        signedInClient(backend),
    )
    /**
     * The same five ids the viewModel helper puts in its SavedStateHandle, so the group created
     * with this metadata belongs to the template and store that loadMenu reads back.
     */
    private val meta = EntityMetaData("org-1", "brand-1", "store-1", "station-1", "tmpl-1")

    @After
    fun close() = backend.close()

    /**
     * The value is a public, nullable var, so a test can seed the list before building the view
     * model and read back afterwards whatever the view model stored through set.
     */
    private class Cache(var value: List<FenroMex>?) : ValueHolder<List<FenroMex>?> {
        override fun get() = value
        override fun set(value: List<FenroMex>?) { this.value = value }
    }

    /**
     * The route keys name the same organisation, brand, store, station and template as meta.
     */
    private fun viewModel(cache: Cache) = FenroMexViewModel(
        SavedStateHandle(mapOf("organization_id" to "org-1", "brand_id" to "brand-1", "store_id" to "store-1",
            "station_id" to "station-1", "menu_template_id" to "tmpl-1")),
        cache as ValueHolder<List<FenroMex>>,
    )

    @Test
    fun createdGroupShowsInNextLoadAndEmptyGroupIsRejected() {
        val group = FenroMex("fm-new", FenroMexType.NORMAL, "tmpl-1", "辣度", "", SelectionData(1, 2, 1),
            listOf(MenuItem(name = "微辣", price = NanoMoney("CNY", 2.0))), ZonedDateTime.now())
        // The Result must succeed before the reload below, or the lookup of fm-new has nothing to
        // find.
        assertTrue(runBlocking { NetworkFenroMexRepository(client).addModifierGroups(listOf(group), meta) }.isSuccess)

        val repository = MenuManagementRepository(client, app)
        // loadMenu fills sectionsById. The non-null assertion on the next line fails the test with
        // a NullPointerException if the created group is not in the reloaded menu.
        runBlocking { repository.loadMenu("tmpl-1", "store-1") }
        val loaded = repository.sectionsById["fm-new"]!!
        assertEquals("辣度", loaded.name)

        // The group is copied with an empty children list, so the view model opens with one named
        // group that has no choices, and completeAndValidate must return false for it.
        val cache = Cache(listOf(loaded.copy(children = emptyList())))
        val viewModel = viewModel(cache)
        assertEquals(listOf("辣度"), viewModel.uiState.value.modifierGroups.values.map { it.name })
        assertFalse(runBlocking { viewModel.completeAndValidate() })
    }

    @Test
    fun anUneditedChoiceKeepsItsPriceWhereTheDecimalSeparatorIsAComma() {
        val default = Locale.getDefault()
        // Under the German locale the decimal separator is a comma, so 2.5 can be shown as "2,5".
        // The assertion on cache.value checks that leaving the choice unedited still stores
        // NanoMoney CNY 2.5.
        Locale.setDefault(Locale.GERMANY)
        try {
            val cache = Cache(listOf(FenroMex("fm-1", FenroMexType.NORMAL, "tmpl-1", "辣度", "", SelectionData(1, 2, 1),
                listOf(MenuItem(name = "微辣", price = NanoMoney("CNY", 2.5))), ZonedDateTime.now())))
            assertTrue(runBlocking { viewModel(cache).completeAndValidate() })
            assertEquals(NanoMoney("CNY", 2.5), cache.value!!.single().children.single().price)
        } finally {
            // Restores the default locale in finally, so a failing assertion cannot leave the
            // comma separator in place for later tests in the same JVM.
            Locale.setDefault(default)
        }
    }

    /** A choice saved into its group stays there when the group is then put back. */
    @Test
    fun aSavedChoiceStaysWhenItsGroupIsPutBack() {
        // With an unconfined test dispatcher as Main, coroutines the view model launches on Main
        // run at once on the calling thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            val viewModel = viewModel(Cache(listOf(FenroMex("fm-1", FenroMexType.NORMAL, "tmpl-1", "辣度", "", SelectionData(1, 2, 1),
                listOf(MenuItem(name = "微辣", price = NanoMoney("CNY", 2.0))), ZonedDateTime.now()))))
            runBlocking {
                // The collector starts undispatched, so uiState has an active subscriber before
                // the state is driven. It is cancelled at the end because runBlocking waits for
                // its child coroutines and would never return otherwise.
                val watch = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.uiState.collect {} }
                val groups = viewModel.uiState.value.modifierGroups
                val item = FenroMexModifierItemUiModel(name = "特辣", price = "3", currencyCode = "CNY")
                // Emits a success state that carries the current groups, the new choice 特辣 priced
                // as the string "3", and group fm-1 as the group being edited.
                viewModel.stateUpdates.emit(ModifierGroupsState.ModifierGroupsSuccess(groups, item, groups["fm-1"]))
                viewModel.onCompleteModifierItemEdit()
                FenroMexStateRefresh().invoke(viewModel)
                assertEquals(listOf("微辣", "特辣"), viewModel.uiState.value.modifierGroups.getValue("fm-1").children.values.map { it.name })
                watch.cancel()
            }
        } finally {
            // Main is restored before the looper is idled, so later tests get the normal
            // dispatcher back.
            Dispatchers.resetMain()
            // The view model's Compose state writes are applied on the UI thread, as in the app, before the test ends.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
