package start

import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.labels.template.LabelEvent
import backend.Backend
import backend.Templates
import backend.obj
import com.valrerio.otter_merchant.R
import homev2.PrinterHomeViewModel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import printer.home.MenuTemplateFetchCoroutine

/**
 * G3 from the app's start: a signed-in merchant's Me tab → its printer row → the v2 printer home →
 * the label template screen (action_printerHomeFragment_to_labelTemplateFragment), which the home
 * opens for the facility's stores when the label printer's template row sends ProductSelectionInit
 * (LabelTemplateNavigationSetup). LabelTemplateFragment's flow asks the stand-in for the label
 * templates and the first store's label layout; the template row opens the sheet of templates, one
 * is picked and saved for the stores (PUT /print/layout, which the stand-in keeps), and the screen
 * closes back to the home with its result.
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

    /** The home's label template row, then the screen with the 50x40 template picked in its sheet. */
    private fun pickTemplate(): Pair<android.app.Activity, androidx.navigation.NavController> {
        // A second label template beside the built-in 40x30 one; store-1 has no label layout yet.
        backend.withState { state ->
            Templates.templates(state)
            state.insert("printTemplates", obj("id" to "tpl-label-50x40", "name" to "50x40 标签", "recipientType" to "LABEL",
                "ticketType" to "TICKET_TYPE_LABEL", "isPrintable" to true, "premium" to false, "variables" to emptyList<Any>()))
        }
        val (activity, nav) = meTab(app, backend)
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val home = host.childFragmentManager.primaryNavigationFragment!!
        val viewModel = ViewModelProvider(home)[PrinterHomeViewModel::class.java]
        runUntil { viewModel.selectedFacility.value != null }
        // The home looks up the facility's linked stores once its printers show printable label
        // content (PrinterListConsumer); the stand-in's queues carry none, so the lookup runs here.
        val facilityId = viewModel.selectedFacility.value!!.facilityId!!
        viewModel.viewModelScope.launch { MenuTemplateFetchCoroutine(viewModel, facilityId)(this) }
        runUntil { viewModel.uiState.value.hasAnyStoreId() }
        // The label printer's template row (printer.details, not in the build yet) sends this event.
        viewModel.handleEvent(LabelEvent.ProductSelectionEvent.ProductSelectionInit)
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
        return activity to nav
    }

    @Test
    fun theHomesLabelTemplateRowPicksATemplateAndSavesItForTheStores() {
        val (activity, nav) = pickTemplate()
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

    /**
     * Customise opens the variables screen of the flow's nested graph (TemplateNavGraphBuilder) with
     * its reset and preview buttons. (The store has no label layout, so there is no saved template
     * whose variables it would load.)
     */
    @Test
    fun customiseOpensThePickedTemplatesVariables() {
        val (activity, _) = pickTemplate()
        tapText(activity, app.getString(R.string.printer_label_template_selection_customize))
        runUntil { shownText(activity, app.getString(R.string.button_preview)) != null }
        assertNotNull(shownText(activity, app.getString(R.string.button_preview)))
        assertNotNull(shownText(activity, app.getString(R.string.button_reset)))
    }
}
