package start

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.obj
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionFragment
import homev2.PrinterHomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the app's start: a signed-in merchant's Me tab → its printer row → the v2 printer home's
 * page of a label printer → its product row → the label product selection
 * (action_printerHomeFragment_to_labelProductSelectionFragment), which the home opens for its first
 * linked store (meituan before eleme before qrco) when the row sends ProductSelectionClick; the screen loads that store's configuration
 * and its menu items from the stand-in and lists the items; a picked item is saved as the store's
 * label candidate, which the stand-in keeps. A save the stand-in fails leaves the selection open with
 * the code's unknown-error snackbar.
 */
@RunWith(AndroidJUnit4::class)
class LabelProductsFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theV2HomesLabelProductRowOpensTheStoresProductSelection() {
        val (activity, nav) = labelPage(app, backend)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val viewModel = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[PrinterHomeViewModel::class.java]
        assertEquals("store-1", viewModel.uiState.value.meituanStoreId)
        // The label printer's product row sends ProductSelectionClick to the home.
        tapText(activity, app.getString(R.string.printer_home_details_label_product_selection_title))
        runUntil { nav.currentDestination?.id == R.id.labelProductSelectionFragment }
        assertEquals(R.id.labelProductSelectionFragment, nav.currentDestination?.id)
        runUntil { host.childFragmentManager.primaryNavigationFragment is ProductSelectionFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as ProductSelectionFragment
        assertEquals("store-1", screen.args.storeId)
        runUntil { shownText(activity, "选择商品") != null }
        assertNotNull(shownText(activity, "选择商品"))
        // The store record (GET /stores/{id}, read through its generated Gson adapters) and the menu
        // are read together; the page lists the store's items once both are in.
        runUntil { shownText(activity, "酸梅汤") != null }
        assertNotNull(shownText(activity, "宫保鸡丁"))
        assertNotNull(shownText(activity, "鱼香肉丝"))
        // One product picked and confirmed: the store's label printing is turned on with it as its
        // one candidate, saved in the store's configuration (PUT /stores/config; the stand-in keeps it).
        // The item's checkbox sits before its name in the row.
        tick(activity, "鱼香肉丝")
        fun labels() = backend.withState { s ->
            s.row("stores", "store-1")!!.getAsJsonObject("configuration").getAsJsonObject("printConfig").getAsJsonObject("stickerTicketConfig").deepCopy()
        }
        // A pick the stand-in fails to save first (PUT /stores/config answers 500 once): the selection
        // (SaveCandidatesJob, onSaveFailed) stays open and its snackbar gives the code's unknown-error
        // message; the store's label printing stays off.
        backend.hooks.failNext("/stores/config")
        tapText(activity, "選択")
        val message = app.getString(R.string.generic_workflow_unknown_error)
        runUntil { shownText(activity, message) != null }
        assertNotNull(shownText(activity, message))
        assertEquals(R.id.labelProductSelectionFragment, nav.currentDestination?.id)
        assertEquals(false, labels()["enabled"].asBoolean)

        tapText(activity, "選択")
        runUntil { labels()["enabled"].asBoolean }
        assertEquals(listOf("鱼香肉丝"), labels().getAsJsonArray("candidates").map { it.asJsonObject["name"].asString })
    }
}

/** The store's label printing set up, off, with no products picked yet; then the label printer's page. */
private fun labelPage(app: Application, backend: Backend): Pair<FragmentActivity, NavController> {
    backend.withState { state ->
        state.row("stores", "store-1")!!.add("configuration", obj("printConfig" to obj(
            "stickerTicketConfig" to obj("enabled" to false, "storeComment" to "", "candidates" to emptyList<Any>()))))
    }
    return labelPrinterPage(app, backend)
}

/** Ticks the checkbox before the shown product [name] in its row. */
private fun tick(activity: FragmentActivity, name: String) {
    val text = shownText(activity, name)!!
    val row = text.parent!!.children
    row.take(row.indexOfFirst { it.id == text.id }).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
}
