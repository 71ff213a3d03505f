package start

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.google.gson.JsonObject
import com.valrerio.otter_merchant.R
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.otter.mobile.feature.printer.screen.printer_connecting.WelviVikFragment
import net.posprinter.service.PosprinterService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import printerstandin.EscPosPrinter
import talraro.ActionTalraRoFragmentToWelviVikFragment

/**
 * The add-printer connect step from the app's start: the printer connecting screen, opened with the arguments
 * that discovery's action to it passes (facility id, parcelled printer), registers the printer's
 * queue on the backend (`POST /print/queues`, the facility's stations attached), adds the printer
 * to the printer SDK, and shows its success page once the printer (the stand-in behind an XPrinter's
 * Bluetooth address) is connected. A printer name the backend has under another facility gets the
 * error page with the conflict message; a printer nothing listens at never connects, so the screen
 * stays on its connecting page (the workflow waits for the first connected state).
 */
@RunWith(AndroidJUnit4::class)
class PrinterConnectingFromStartTest {
    private val backend = Backend().start()
    private val printer = EscPosPrinter(model = "XP-58", maker = "XPRINTER")
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        PosprinterService.resetBluetoothPrinters()
        printer.close()
        backend.close()
    }

    @Test
    fun theStandInPrinterIsAssignedAndShowsTheSuccessPage() {
        PosprinterService.addBluetoothPrinter(MAC, printer.host, printer.port)
        val screen = openConnecting(xPrinter(MAC))
        waitFor { screen()?.findViewById<View>(R.id.layout_success)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen()!!.findViewById<View>(R.id.layout_success).visibility)
        assertEquals(View.GONE, screen()!!.findViewById<View>(R.id.layout_connecting).visibility)
        assertEquals(View.GONE, screen()!!.findViewById<View>(R.id.include_layout_generic_error).visibility)
        val queue = backend.withState { state -> state.rows("printQueues").single { it.str("printerName") == NAME } }
        assertEquals("fac-1", queue.str("facilityId"))
        assertTrue(printer.connectionCount() >= 1)
    }

    @Test
    fun aPrinterRegisteredElsewhereShowsTheErrorPage() {
        PosprinterService.addBluetoothPrinter(MAC, printer.host, printer.port)
        backend.withState { state ->
            state.insert("printQueues", JsonObject().apply {
                addProperty("queueId", "queue-elsewhere")
                addProperty("facilityId", "fac-2")
                addProperty("printerName", NAME)
                addProperty("printerType", "DEFAULT")
            })
        }
        val screen = openConnecting(xPrinter(MAC))
        waitFor { screen()?.findViewById<View>(R.id.include_layout_generic_error)?.visibility == View.VISIBLE }
        val error = screen()!!.findViewById<View>(R.id.include_layout_generic_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, screen()!!.findViewById<View>(R.id.layout_success).visibility)
        assertEquals(app.getString(R.string.printer_attach_workflow_conflict), error.findViewById<TextView>(R.id.text_error_message).text.toString())
    }

    @Test
    fun aPrinterNothingListensAtStaysConnecting() {
        val off = EscPosPrinter(model = "XP-58", maker = "XPRINTER")
        PosprinterService.addBluetoothPrinter(OFF_MAC, off.host, off.port)
        off.close()
        val screen = openConnecting(xPrinter(OFF_MAC))
        waitFor { backend.withState { state -> state.rows("printQueues").any { it.str("printerName") == NAME } } }
        repeat(3) { runUntil { false } }
        assertEquals(View.VISIBLE, screen()!!.findViewById<View>(R.id.layout_connecting).visibility)
        assertFalse(screen()!!.findViewById<View>(R.id.layout_success).visibility == View.VISIBLE)
    }

    /** Starts the app signed in and opens the connecting screen as discovery's action does. */
    private fun openConnecting(printerInfo: PrinterInfo): () -> View? {
        signedIn(app, backend)
        processStarted(app)
        val (activity, nav) = launch()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        val action: NavDirections = ActionTalraRoFragmentToWelviVikFragment("fac-1", PrinterInfo.parcelize(printerInfo))
        val args = action.arguments
        activity.runOnUiThread { nav.navigate(R.id.welviVikFragment, args) }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        runUntil { host.childFragmentManager.primaryNavigationFragment is WelviVikFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is WelviVikFragment)
        return { host.childFragmentManager.primaryNavigationFragment?.view }
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(3) { if (!done()) runUntil(done) }
    }

    /** An XPrinter as discovery finds it over Bluetooth, at [mac]. */
    private fun xPrinter(mac: String): PrinterInfo = PrinterInfoImpl.Builder().apply {
        vendor("XPrinter")
        printerModel("Printer001")
        connectionType(PrinterConnectionType.BLUETOOTH)
        useSecureConnection(false)
        name("XP-58")
        printerImageResId(0)
        bluetoothAddress(mac)
    }.build()

    private companion object {
        const val MAC = "00:11:22:33:44:55"
        const val OFF_MAC = "00:11:22:33:44:66"
        /** The name the connect step registers a DEFAULT printer under: vendor and model. */
        const val NAME = "XPrinter Printer001"
    }
}
