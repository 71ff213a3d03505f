/*
 * Renders PrileRiaSectionsScreen over a PrileRiaSectionsViewModel built from SignInWorld's client,
 * router and preferences, and drives it with the Compose test rule. The test seeds store-1 with
 * one section, signs an owner in, selects facility fac-1 and loads the facilities before the view
 * model is built. It then adds a group twice through the UI and reads the saved layout back from
 * the backend's state. waitFor and the polling loop around the save are the only ways the test
 * waits for the screen.
 */
package app.torverix

import analytics.CompositeAnalytics
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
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
import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import menu.data.MenuNetworkDataSource
import menu2.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import organization2.OrganizationRepositoryImpl
import signin.SignInWorld

/**
 * G5: the print-sections screen (PrileRiaSectionsScreen with its sheet, list and save bar) over its
 * real view model on the stand-in backend. It lists the store's sections; a new group's name that
 * is already taken gets the screen's duplicate message; a new name is added and saved into the
 * store's layout. (Its fragment waits on the sub-screens of PrinterSectionsNavGraph.)
 */
@RunWith(AndroidJUnit4::class)
class PrileRiaSectionsScreenTest {
    @get:Rule val compose = createComposeRule()
    private val world = SignInWorld()

    @After
    fun tearDown() = world.close()

    /**
     * Polls for up to 10 seconds until at least one node shows the text; otherwise the test fails
     * with a timeout.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aNewGroupIsCheckedForItsNameAndSaved() {
        world.backend.withState { state ->
            state.row("stores", "store-1")!!.add("configuration", JsonParser.parseString(
                """{"printConfig":{"sectionLayout":{"custSectionLayout":true,"sections":[
                {"name":"热菜","sequence":0,"sectionItems":[{"name":"宫保鸡丁","sequence":0,"ids":{}}]}]}}}"""))
        }
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        val tokens = world.backend.hooks.issueTokens(owner)
        world.session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        val prefs = PreferenceManager.getDefaultSharedPreferences(world.app)
        prefs.edit().putString("key_current_facility_id", "fac-1").commit()
        // Errors reported to this callback are dropped, so a failure shows up only as a missing
        // text or a wrong saved layout.
        val errors = object : ErrorCallback { override fun onError(error: Throwable) {} }
        val menu = MenuRepository(MenuNetworkDataSource(world.client))
        val organizations = OrganizationRepositoryImpl(StoreRepository(world.router, errors, prefs),
            organization.OrganizationRepository(OrganizationNetworkDataSource(world.client), prefs, world.analyticsSink),
            menu, world.store)
        // The facilities are loaded here and the call blocks, so that load has finished before the
        // view model is created.
        organizations.getFacilities().blockingGet()
        val model = PrileRiaSectionsViewModel(SavedStateHandle(mapOf("storeId" to "store-1")),
            PrintSectionRepository(PrintSectionNetworkDataSource(world.client, Gson())), menu,
            FacilityStoresRepository(world.router, errors, ImmutableMap.of()), organizations,
            AnalyticsTracker(CompositeAnalytics(emptyList()), false))
        compose.setContent {
            ContentSurface { PrileRiaSectionsScreen(model, {}, {}, {}, {}, {}, {}) }
        }
        waitFor("热菜")

        compose.onAllNodesWithText("添加分组").onFirst().performClick()
        // onNode needs exactly one node with a set-text action, so this relies on the sheet
        // showing a single text field.
        compose.onNode(hasSetTextAction()).performTextInput("热菜")
        compose.onAllNodesWithText("完成").onFirst().performClick()
        // 热菜 already names the seeded section, so confirming it shows the duplicate message
        // instead of adding a group.
        waitFor("分组名称重复")

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("凉菜")
        compose.onAllNodesWithText("完成").onFirst().performClick()
        waitFor("凉菜")

        compose.onAllNodesWithText("保存").onFirst().performClick()
        // The save runs on the network thread and comes back to the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        // Waits until the backend has recorded a /stores/config request and the model is no longer
        // loading, or until 10 seconds pass. The loop does not fail on timeout, so a missed save
        // shows up in the assertion below.
        while ((world.backend.requests("/stores/config").isEmpty() || model.uiState.value.isLoading) && System.currentTimeMillis() < deadline) {
            compose.waitForIdle()
            Thread.sleep(50)
        }
        // deepCopy is taken inside withState, so the JSON read below is a copy and not the
        // backend's live row.
        val saved = world.backend.withState { s -> s.row("stores", "store-1")!!.deepCopy() }
        val sections = saved["configuration"].asJsonObject["printConfig"].asJsonObject["sectionLayout"].asJsonObject["sections"].asJsonArray
        // The new group follows the existing one in the saved layout.
        assertEquals(listOf("热菜", "凉菜"), sections.map { it.asJsonObject["name"].asString })
    }
}
