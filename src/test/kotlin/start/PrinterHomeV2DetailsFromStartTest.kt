package start

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.obj
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import app.inject.OtterAppComponent
import dagger.hilt.internal.GeneratedComponentManager
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterInfoImpl
import printer.home.PrinterHomeToDetailsAction
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * From the app's start: a signed-in merchant's Me tab → its printer row → the v2 printer home,
 * whose pager shows a page of printer details (printerdetails.PrinterDetailsFragment) for each of the
 * facility's printers without a known status (the stand-in's print queues: no local status); the
 * page shows the queue's status, identifier and name, and its copy count is changed from its sheet and
 * kept by the stand-in; its advance printing row shows the time of the facility's store. The printer
 * section is on (remote configuration): the printers' load waits
 * for each queue's print items, which it reads.
 */
// The local printer's case runs second: run after another case in the same JVM, the v2 home showed no pages
// (not traced), which the first case needs.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AndroidJUnit4::class)
class PrinterHomeV2DetailsFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theV2HomeShowsAPrinterPageWhoseCopyCountChanges() {
        backend.withState {
            it.insert("stationMappings", obj("stationId" to "st-1", "queueId" to "queue-2", "nickname" to "厨房", "printCount" to 1))
            it.db.getAsJsonObject("properties").getAsJsonObject("boolean").addProperty("PrinterSectionEnabled", true)
        }
        val (activity, nav) = meTab(app, backend)
        // The remote configuration (the printer section on: each queue's print items are read), fetched as the app's property fetch does.
        ((app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent).belnoVelProvider.get().fetchConfig().blockingAwait()
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun home() = host.childFragmentManager.primaryNavigationFragment?.view
        fun pager() = home()?.findViewById<ViewPager2>(R.id.printer_view_pager)
        // The shown page (a printer details fragment) under the home pager's list.
        fun page() = (pager()?.getChildAt(0) as? ViewGroup)?.let { list -> (0 until list.childCount).map(list::getChildAt) }
            ?.firstOrNull { it.isShown && it.findViewById<View>(R.id.text_printer_identifier) != null }
        runUntil { page()?.let(::shownTexts)?.contains("queue-2") == true }
        // Both of the facility's print queues (no local status: offline printers) are pages; the first by name is shown.
        assertEquals(2, pager()!!.adapter!!.itemCount)
        assertEquals(listOf("离线", "queue-2", "GP58130A0002"), shownTexts(page()!!).drop(2))

        fun text(id: Int) = page()?.findViewById<TextView>(id)?.text?.toString()
        fun sheet() = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last { it.isShowing }
        page()!!.findViewById<ViewPager2>(R.id.layout_details).setCurrentItem(1, false)
        runUntil { text(R.id.text_copies_count) == "1" }
        page()!!.findViewById<View>(R.id.layout_copies).performClick()
        sheet().findViewById<NumberPicker>(R.id.number_picker)!!.value = 3
        sheet().findViewById<View>(R.id.primary_button)!!.performClick()
        runUntil { text(R.id.text_copies_count) == "3" }
        assertEquals(3, backend.withState { state -> state.rows("stationMappings").single().get("printCount").asInt })
        // Advance printing: the facility that the home read (its facilities repository) has its store's time on the page.
        runUntil { page()?.findViewById<View>(R.id.layout_activation_anticipation_minutes)?.isShown == true && text(R.id.text_activation_anticipation_minutes_value) == "立即打印" }
    }

    /**
     * A local printer (Bluetooth; no local print queue assignment, no print queue on the backend):
     * its details page, opened from the v2 home with the home's action (the home's own pages are
     * printers without a local status, each with a queue), gets no print queue id; it shows an
     * unknown printer, and reads no stations.
     */
    @Test
    fun theV2HomeShowsTheDetailsOfALocalPrinterWithNoPrintQueue() {
        // What the page's subscriptions fail with unhandled (a crash on a device).
        val unhandled = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        val (activity, nav) = meTab(app, backend)
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        val local = PrinterInfoImpl.Builder().apply {
            vendor("XPrinter"); printerModel("Printer001"); connectionType(PrinterConnectionType.BLUETOOTH)
            useSecureConnection(false); name("XP-58"); printerImageResId(0); bluetoothAddress("00:11:22:33:44:55")
        }.build()
        nav.navigate(PrinterHomeToDetailsAction(PrinterInfo.parcelize(local)).apply { arguments["facility_id"] = "fac-1" })
        runUntil { nav.currentDestination?.id == R.id.printerDetailsFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun page() = host.childFragmentManager.primaryNavigationFragment?.view
        runUntil { page()?.findViewById<TextView>(R.id.text_printer_identifier) != null && page()?.let(::shownTexts)?.contains("未知") == true }
        assertEquals(listOf("未知", "Unknown"), shownTexts(page()!!).drop(2))
        assertEquals(emptyList<Throwable>(), unhandled)
        RxJavaPlugins.reset()
    }
}
