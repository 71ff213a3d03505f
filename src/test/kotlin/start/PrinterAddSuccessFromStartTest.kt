package start

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.Printers
import backend.str
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.printer.screen.printer_add_success.PrinterAddSuccessFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import printerstandin.EscPosPrinter

/**
 * The add-printer success screen from the app's start, opened with its nav-graph arguments (queue id,
 * printer model): its test-print button sends the queue's test print through the backend
 * (`POST /print/printtestmessage`), which the online cloud printer prints; for a queue whose printer
 * is offline the backend refuses it and the screen shows the test-print error.
 */
@RunWith(AndroidJUnit4::class)
class PrinterAddSuccessFromStartTest {
    private val backend = Backend().start()
    private val printer = EscPosPrinter(model = "XP-58", maker = "XPRINTER")
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        printer.close()
        backend.close()
    }

    /** The test print reaches the online printer; once its printer is offline, the backend refuses it and the screen shows the error. */
    @Test
    fun theTestPrintReachesTheAddedPrinter() {
        Printers.connectCloudPrinter(backend, "queue-1", printer)
        val (screen, decor) = openSuccess("queue-1")
        screen()!!.findViewById<View>(R.id.button_test_print).performClick()
        runUntil { backend.withState { state -> state.rows("printJobs").any { it.str("queueId") == "queue-1" } } }
        val job = backend.withState { state -> state.rows("printJobs").single { it.str("queueId") == "queue-1" } }
        assertEquals("test", job.str("kind"))
        assertTrue(printer.awaitDocuments(1).single().text.contains("XP58C2104001"))

        Printers.disconnectCloudPrinter(backend, "queue-1")
        val error = app.getString(R.string.text_test_print_error)
        Thread.sleep(600) // the button takes one click in 500 ms (on the real clock)
        screen()!!.findViewById<View>(R.id.button_test_print).performClick()
        runUntil { texts(decor()).contains(error) }
        assertTrue(texts(decor()).contains(error))
    }

    private fun openSuccess(queueId: String): Pair<() -> View?, () -> View> {
        signedIn(app, backend)
        val (activity, nav) = launch()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        activity.runOnUiThread { nav.navigate(R.id.printerAddSuccessFragment, bundleOf("queue_id" to queueId, "printer_model" to "XP-58")) }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        runUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.button_test_print) != null }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PrinterAddSuccessFragment)
        return Pair({ host.childFragmentManager.primaryNavigationFragment?.view }, { activity.window.decorView })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
