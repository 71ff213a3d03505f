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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import app.inject.OtterAppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * F2/F8 from the app's start: a signed-in merchant's Me tab → its printer row → the v2 printer home,
 * whose pager shows a page of printer details (printerdetails.PrinterDetailsFragment) for each of the
 * facility's printers without a known status (the stand-in's print queues: no local status); the
 * page shows the queue's status, identifier and name, and its copy count is changed from its sheet and
 * kept by the stand-in. The printer section is on (remote configuration): the printers' load waits
 * for each queue's print items, which it reads.
 */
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
    }
}
