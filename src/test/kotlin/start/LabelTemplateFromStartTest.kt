package start

import android.app.Application
import appconfig.FeatureFlag
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.Templates
import backend.obj
import com.valrerio.otter_merchant.R
import homev2.PrinterHomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the app's start: a signed-in merchant's Me tab → its printer row → the v2 printer home's
 * page of a label printer (its print queue's content is printable) → its label template row → the
 * label template screen (action_printerHomeFragment_to_labelTemplateFragment), which the home
 * opens for the facility's stores when the row sends ProductSelectionInit
 * (LabelTemplateNavigationSetup). LabelTemplateFragment's flow asks the stand-in for the label
 * templates and the first store's label layout; the template row opens the sheet of templates, one
 * is picked and saved for the stores (PUT /print/layout, which the stand-in keeps), and the screen
 * closes back to the home with its result. A template list the stand-in fails to give shows the
 * screen's unknown-error snackbar.
 */
@RunWith(AndroidJUnit4::class)
class LabelTemplateFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theHomesLabelTemplateRowPicksATemplateAndSavesItForTheStores() {
        val (activity, nav) = labelTemplatesPage(app, backend)
        // The first time, the stand-in fails to list the label templates (POST /print/templates answers 500
        // once): the screen's load (labeltemplateselection.TemplateSelectionViewModel.fetchPageData, a
        // TemplateFailureResponse) shows its snackbar with the code's unknown-error message; back on the
        // home, the row opens the screen again.
        backend.hooks.failNext("/print/templates")
        tapText(activity, app.getString(R.string.printer_home_details_label_template_title))
        runUntil { nav.currentDestination?.id == R.id.labelTemplateFragment }
        val message = app.getString(R.string.generic_workflow_unknown_error)
        runUntil { shownText(activity, message) != null }
        assertNotNull(shownText(activity, message))
        assertEquals(R.id.labelTemplateFragment, nav.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        // The home's page comes back on its first details page; its label rows are on the basic details.
        fun all(v: android.view.View): List<android.view.View> =
            listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        runUntil {
            all(activity.window.decorView).filterIsInstance<androidx.viewpager2.widget.ViewPager2>()
                .filter { it.id == R.id.layout_details && it.currentItem != 1 }.forEach { it.setCurrentItem(1, false) }
            nav.currentDestination?.id == R.id.printerHomeFragment && shownText(activity, app.getString(R.string.printer_home_details_label_template_title)) != null
        }
        pickLabelTemplate(app, activity, nav)
        // The pick differs from the store's layout, so the save button shows; saving stores the
        // layout for the facility's stores and closes the screen.
        tapText(activity, app.getString(R.string.printer_label_template_selection_save))
        fun labelLayout() = backend.withState { s ->
            s.rows("printLayouts").firstOrNull { it["storeId"].asString == "store-1" && it["ticketType"]?.asString == "TICKET_TYPE_LABEL" }
        }
        runUntil { labelLayout() != null }
        assertEquals("tpl-label-50x40", labelLayout()!!["ptsTemplateId"].asString)
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        assertEquals(R.id.printerHomeFragment, nav.currentDestination?.id)
    }
}

/**
 * The v2 printer home's page of queue-1 (printerPage: the facility's one queue, the printer section
 * on) as a label printer: its print queue's printer content has a format. The home, seeing printable
 * label content, reads the facility's linked stores (PrinterListConsumer); the page's label rows are
 * enabled once it has them.
 */
internal fun labelPrinterPage(app: Application, backend: Backend): Pair<FragmentActivity, NavController> {
    backend.withState { state ->
        state.row("printQueues", "queue-1", "queueId")!!.add("content", obj("formats" to listOf(obj("contentType" to "TSPL"))))
    }
    val (activity, nav) = printerPage(app, backend, FeatureFlag.PRINTER_SECTION_ENABLED)
    val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    val viewModel = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[PrinterHomeViewModel::class.java]
    runUntil { viewModel.uiState.value.hasAnyStoreId() }
    runUntil { shownText(activity, app.getString(R.string.printer_home_details_label_template_title)) != null }
    return activity to nav
}

/** The label printer's page, with a second label template (50x40) beside the built-in 40x30 one. */
internal fun labelTemplatesPage(app: Application, backend: Backend): Pair<FragmentActivity, NavController> {
    backend.withState { state ->
        Templates.templates(state)
        state.insert("printTemplates", obj("id" to "tpl-label-50x40", "name" to "50x40 标签", "recipientType" to "LABEL",
            "ticketType" to "TICKET_TYPE_LABEL", "isPrintable" to true, "premium" to false, "variables" to emptyList<Any>(),
            "dataModel" to obj("configVariableGroups" to listOf(obj("name" to "product", "description" to "商品信息", "variableDefinitions" to listOf(
                obj("name" to "showPrice", "description" to "价格", "type" to "DATA_TYPE_BOOLEAN", "defaultValue" to obj("booleanValue" to true))))))))
    }
    return labelPrinterPage(app, backend)
}

/** On that page, the template row, then the label template screen with the 50x40 template picked in its sheet. */
internal fun pickLabelTemplate(app: Application, activity: FragmentActivity, nav: NavController) {
    // The label printer's template row sends ProductSelectionInit to the home.
    tapText(activity, app.getString(R.string.printer_home_details_label_template_title))
    runUntil { nav.currentDestination?.id == R.id.labelTemplateFragment }
    assertEquals(R.id.labelTemplateFragment, nav.currentDestination?.id)
    val title = app.getString(R.string.printer_label_template_selection_title)
    runUntil { shownText(activity, title) != null }
    assertNotNull(shownText(activity, title))
    // The template row opens the sheet, which lists the facility's label templates only.
    tapText(activity, app.getString(R.string.printer_label_template_selection_item_label))
    runUntil { shownText(activity, "50x40 标签") != null }
    assertNotNull(shownText(activity, "40x30 标签"))
    assertEquals(null, shownText(activity, "标准顾客联"))
    tapText(activity, "50x40 标签")
    tapText(activity, app.getString(R.string.printer_label_template_selection_done))
}
