package start

import android.app.Application
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.Printers
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import printerstandin.EscPosPrinter

/**
 * F8 from the app's start: the Printers tab → a printer's row → its details show the printer's
 * status from its print queue; a test print reaches the printer; deleting it leaves the details
 * and the list no longer shows it.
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
        signedIn(app, backend)
        val (activity, nav) = launch()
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

        screen()!!.findViewById<View>(R.id.button_test_print).performClick()
        runUntil { "测试打印成功" in shownTexts(activity.window.decorView) }
        assertTrue(printer.awaitDocuments(1).single().text.contains("XP58C2104001"))

        screen()!!.findViewById<View>(R.id.button_more_actions).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { nav.currentDestination?.id == R.id.printersFragment && list()?.let { shownTexts(it).size } == 2 }
        assertEquals(listOf("打印机：GP58130A0002", "离线"), shownTexts(list()!!))
    }
}
