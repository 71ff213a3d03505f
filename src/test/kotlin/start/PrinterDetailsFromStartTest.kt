package start

import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import app.facilities.store.ContextHolder
import app.printer.ui3.ScheduleTimeDialog
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import com.zaldavan.otter.mobile.feature.printer.data.Store
import kotlinx.coroutines.runBlocking
import backend.Backend
import backend.Printers
import backend.obj
import app.inject.OtterAppComponent
import dagger.hilt.internal.GeneratedComponentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.Slider
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import printerstandin.EscPosPrinter

/**
 * From the app's start: the Printers tab → a printer's row → its details show the printer's
 * status from its print queue; its copy count and volume (its model has volume control) are changed
 * from their sheets, shown anew and kept by the backend, as is its facility's store's advance printing time; a
 * test print reaches the printer; deleting it leaves the details and the list no longer shows it. A
 * test print to an offline printer gives the details' generic error.
 */
@RunWith(AndroidJUnit4::class)
class PrinterDetailsFromStartTest {
    private val backend = Backend().start()
    private val printer = EscPosPrinter(model = "XP-58C", maker = "XPRINTER")
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        printer.close()
        backend.close()
    }

    @Test
    fun aPrinterRowOpensItsStatusPrintsATestAndDeletesIt() {
        Printers.connectCloudPrinter(backend, "queue-1", printer)
        backend.withState { it.insert("stationMappings", obj("stationId" to "st-1", "queueId" to "queue-1", "nickname" to "厨房", "printCount" to 1)) }
        signedIn(app, backend)
        // The merchant's facilities as the printer home kept them on the phone on an earlier run
        // (app.connectivity.FacilityRepository's store): the details' advance printing finds the printer's facility there.
        runBlocking { ContextHolder(app).saveFacilities(listOf(Facility.newBuilder().setFacilityId("fac-1").addAllStores(listOf(Store.newBuilder().setStoreId("store-1").build())).build())) }
        val (activity, nav) = launch()
        // The remote configuration (seeded: the printer's model has volume control), fetched as the app's property fetch does.
        ((app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent).belnoVelProvider.get().fetchConfig().blockingAwait()
        tapTab(activity, R.id.printersFragment)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.view
        fun list() = screen()?.findViewById<RecyclerView>(R.id.list_printer)
        runUntil { list()?.let { shownTexts(it).size } == 4 }
        val row = list()!!.let { l -> (0 until l.childCount).map(l::getChildAt).first { "打印机：XP58C2104001" in shownTexts(it) } }
        row.performClick()

        fun details() = screen()?.findViewById<View>(R.id.include_layout_printer_details)?.let(::shownTexts)
        runUntil { details()?.contains("已连接") == true }
        assertEquals(R.id.printersPrinterDetailsFragment, nav.currentDestination?.id)
        assertEquals(listOf("已连接", "queue-1", "XP58C2104001"), details()!!.drop(2))

        fun text(id: Int) = screen()?.findViewById<TextView>(id)?.text?.toString()
        fun sheet() = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last { it.isShowing }
        fun queue() = backend.withState { state -> state.rows("printQueues").first { it.get("queueId").asString == "queue-1" } }
        screen()!!.findViewById<ViewPager2>(R.id.layout_details).setCurrentItem(1, false)
        runUntil { text(R.id.text_copies_count) == "1" }
        assertEquals("60%", text(R.id.text_volume_value))
        screen()!!.findViewById<View>(R.id.layout_copies).performClick()
        sheet().findViewById<NumberPicker>(R.id.number_picker)!!.value = 3
        sheet().findViewById<View>(R.id.primary_button)!!.performClick()
        runUntil { text(R.id.text_copies_count) == "3" }
        assertEquals(3, backend.withState { state -> state.rows("stationMappings").single().get("printCount").asInt })
        screen()!!.findViewById<View>(R.id.layout_printer_volume).performClick()
        sheet().findViewById<Slider>(R.id.volume_slider)!!.value = 85f
        sheet().findViewById<View>(R.id.primary_button)!!.performClick()
        runUntil { "打印机音量已更新" in shownTexts(activity.window.decorView) && text(R.id.text_volume_value) == "85%" }
        assertEquals("85%", text(R.id.text_volume_value))
        assertEquals(85, queue().get("volume").asInt)

        // Advance printing: the facility's store prints its orders at once until 60 minutes ahead
        // is picked on its sheet, which writes it into the store's configuration (kept by the stand-in).
        runUntil { text(R.id.text_activation_anticipation_minutes_value) == "立即打印" }
        screen()!!.findViewById<View>(R.id.layout_activation_anticipation_minutes).performClick()
        (ShadowDialog.getLatestDialog() as ScheduleTimeDialog).findViewById<RadioButton>(R.id.print_schedule_order_60_minutes)!!.performClick()
        runUntil { "提前打印时间已更新" in shownTexts(activity.window.decorView) && text(R.id.text_activation_anticipation_minutes_value) == "提前 60 分钟" }
        assertEquals("提前 60 分钟", text(R.id.text_activation_anticipation_minutes_value))
        assertEquals(3600, backend.withState { state ->
            state.row("stores", "store-1")!!.getAsJsonObject("configuration").getAsJsonObject("orderReadySignalConfig")["printBeforeDeliverInSecond"].asInt
        })

        screen()!!.findViewById<View>(R.id.button_test_print).performClick()
        runUntil { "测试打印成功" in shownTexts(activity.window.decorView) }
        assertTrue(printer.awaitDocuments(1).single().text.contains("XP58C2104001"))

        screen()!!.findViewById<View>(R.id.button_more_actions).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { nav.currentDestination?.id == R.id.printersFragment && list()?.let { shownTexts(it).size } == 2 }
        assertEquals(listOf("打印机：GP58130A0002", "离线"), shownTexts(list()!!))

        // A test print to the facility's offline printer (its queue reports the printer offline; the
        // stand-in answers POST /print/printtestmessage with 409): the details' snackbar (HomePresenter's
        // test-print result) gives the code's generic error, and no test job is queued.
        list()!!.let { l -> (0 until l.childCount).map(l::getChildAt).first { "打印机：GP58130A0002" in shownTexts(it) } }.performClick()
        runUntil { screen()?.findViewById<View>(R.id.include_layout_printer_details)?.let(::shownTexts)?.contains("离线") == true }
        screen()!!.findViewById<View>(R.id.button_test_print).performClick()
        val message = app.getString(R.string.generic_error)
        runUntil { message in shownTexts(activity.window.decorView) }
        assertTrue(message in shownTexts(activity.window.decorView))
        assertEquals(0, backend.withState { state -> state.rows("printJobs").count { it.get("kind")?.asString == "test" && it.get("queueId")?.asString == "queue-2" } })
    }
}
