/*
 * Seeds store-1 with a custom print-section layout, signs in, and builds the organization
 * repositories over the SignInWorld backend with fac-1 as the current facility. It then creates
 * the sections view model for store-1, waits for its groups to show, checks the section sizes and
 * the ungrouped count, and moves the ungrouped products into the first section. A reload
 * afterwards must show the moved product in that section, and the backend must have seen a single
 * store config request.
 */
package com.zaldavan.otter.mobile.screen.printertemplatesections

import analytics.CompositeAnalytics
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.setup.AnalyticsTracker
import app.errors.ErrorCallback
import app.facility.FacilityStoresRepository
import app.facility.StoreRepository
import app.organization.OrganizationNetworkDataSource
import app.printsection.network.PrintSectionNetworkDataSource
import app.printsection2.PrintSectionRepository
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import menu.data.MenuNetworkDataSource
import menu2.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import organization2.OrganizationRepositoryImpl
import signin.SignInWorld

/**
 * G5: the print-sections screen shows the store's sections with their product counts and the
 * products no section holds; a product moved into a section is saved into the store's layout.
 */
@RunWith(AndroidJUnit4::class)
class PrileRiaSectionsViewModelTest {
    /**
     * Supplies the backend, session, client, router and store, and is closed after the test.
     */
    private val world = SignInWorld()

    @After
    fun tearDown() = world.close()

    @Test
    fun sectionsAreShownAndAMovedProductIsSaved() {
        // The layout has two sections of one item each; any menu product not named in it counts as
        // ungrouped.
        world.backend.withState { state ->
            state.row("stores", "store-1")!!.add("configuration", JsonParser.parseString(
                """{"printConfig":{"sectionLayout":{"custSectionLayout":true,"sections":[
                {"name":"热菜","sequence":0,"sectionItems":[{"name":"宫保鸡丁","sequence":0,"ids":{}}]},
                {"name":"饮品","sequence":1,"sectionItems":[{"name":"酸梅汤","sequence":0,"ids":{}}]}]}}}"""))
        }
        val tokens = world.backend.hooks.issueTokens("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001")
        world.session.addAccount("owner@merchant.test", "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001", tokens.accessToken, tokens.refreshToken, "org-1")
        val prefs = PreferenceManager.getDefaultSharedPreferences(world.app)
        // commit() writes synchronously, so the current facility is set before the repositories
        // read these preferences.
        prefs.edit().putString("key_current_facility_id", "fac-1").commit()
        val errors = object : ErrorCallback { override fun onError(error: Throwable) {} }
        // One menu repository is shared by the organization repository and the view model.
        val menu = MenuRepository(MenuNetworkDataSource(world.client))
        val organizations = OrganizationRepositoryImpl(
            StoreRepository(world.router, errors, prefs),
            organization.OrganizationRepository(OrganizationNetworkDataSource(world.client), prefs, world.analyticsSink),
            menu, world.store)
        // Facilities are loaded before the view model is created, so it finds store-1 at once.
        organizations.getFacilities().blockingGet()
        val viewModel = PrileRiaSectionsViewModel(
            SavedStateHandle(mapOf("storeId" to "store-1")),
            PrintSectionRepository(PrintSectionNetworkDataSource(world.client, Gson())),
            menu,
            FacilityStoresRepository(world.router, errors, ImmutableMap.of()),
            organizations,
            AnalyticsTracker(CompositeAnalytics(emptyList()), false),
        )
        // Waits up to ten seconds for the groups to show, idling the main looper every 20 ms so
        // posted updates land.
        val deadline = System.currentTimeMillis() + 10_000
        while (!viewModel.uiState.value.showGroups && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle flushes any update posted after showGroups turned true.
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.uiState.value
        assertEquals(listOf("热菜" to 1, "饮品" to 1), state.groups.map { it.name to it.size })
        // Exactly one menu product belongs to no section; it is the one moved below.
        assertEquals(1, state.ungroupedSize)
        assertEquals(false, state.isLoading)

        // Moves every ungrouped product index into the first section.
        viewModel.templateScreen.moveProducts("热菜", viewModel.templateScreen.state.value.ungroupedProductIndices)
        // fetchSections reloads the sections, so the names below reflect the saved layout rather
        // than only the local move.
        assertEquals(true, runBlocking { viewModel.fetchSections() }.isSuccess)
        // Converts each group's product indices into product names, so that order can be compared.
        val names = viewModel.templateScreen.state.value.groups.map { g -> g.name to g.productIndices.map { viewModel.templateScreen.state.value.products[it].name } }
        assertEquals(listOf("热菜" to listOf("宫保鸡丁", "鱼香肉丝"), "饮品" to listOf("酸梅汤")), names)
        // A single request to the store config path shows the move was saved exactly once.
        assertEquals(1, world.backend.requests("/stores/config").size)
    }
}
