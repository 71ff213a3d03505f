package start

import android.app.Application
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.google.gson.JsonParser
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import printer.home.PrinterHomeToTemplateCustomizeAction

/**
 * From the app's start: a signed-in merchant's Me tab → its printer row → the v2 printer home →
 * the home's template action (action_printerHomeFragment_to_prileRiaCustomizeNavGraph) → the template
 * selection screen, which asks the stand-in for the facility's ticket templates (POST /print/templates)
 * and lists them, the queue's current template checked. In the tree the action is built by the details
 * page's template pick (printer.details.PrintDialogController.onTemplateSelected ->
 * HomePresenter.openPrinterWorkflow, which is not written yet), so the test takes the action itself.
 * Tapping a row opens the template preview (start/TemplatePreviewFromStartTest).
 */
@RunWith(AndroidJUnit4::class)
class TemplateSelectionFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theHomesTemplateActionListsTheTemplatesWithTheQueuesOneChecked() {
        val (activity, nav) = meTab(app, backend)
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        // The template action for the facility's queue-1 of store-1, whose current template is the kitchen one.
        nav.navigate(PrinterHomeToTemplateCustomizeAction("fac-1", "tpl-kitchen-large", "queue-1", "zh-CN", arrayOf("store-1"), "1.0.0"))
        runUntil { nav.currentDestination?.id == R.id.templateSelectionFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun list() = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.list)
        fun rows() = list()?.let { l -> (0 until l.childCount).map(l::getChildAt) }.orEmpty()
        runUntil { rows().size == 3 }
        assertEquals(listOf("标准顾客联", "后厨大字单", "40x30 标签"), rows().map { it.findViewById<TextView>(R.id.text_view_primary).text.toString() })
        assertEquals(listOf(false, true, false), rows().map { it.findViewById<CheckBox>(R.id.check_box).isChecked })
        val request = backend.requests("/print/templates").single()
        assertEquals("fac-1", JsonParser.parseString(request.body).asJsonObject.getAsJsonObject("customer").get("facilityId").asString)
    }

    /** A failed template request (no network, a server error) leaves the screen open with no rows. */
    @Test
    fun aFailedTemplateRequestLeavesTheScreenOpenWithNoRows() {
        // What the screen's subscriptions fail with unhandled (a crash on a device).
        val unhandled = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        backend.hooks.failNext("/print/templates")
        val (activity, nav) = meTab(app, backend)
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        nav.navigate(PrinterHomeToTemplateCustomizeAction("fac-1", "tpl-kitchen-large", "queue-1", "zh-CN", arrayOf("store-1"), "1.0.0"))
        runUntil { backend.requests("/print/templates").isNotEmpty() }
        val settled = System.nanoTime() + 2_000_000_000
        runUntil { System.nanoTime() > settled }
        assertEquals(R.id.templateSelectionFragment, nav.currentDestination?.id)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(0, host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.list)?.childCount)
        assertEquals(emptyList<Throwable>(), unhandled)
        RxJavaPlugins.reset()
    }
}
