/*
 * Opens the connection-type selector by destination id with a hand-built bundle, reads the options
 * its FastAdapter holds, and taps the first row to check the arguments passed on to the
 * instructions screen. The shadow package manager decides whether FEATURE_BLUETOOTH is present.
 * Each test sets it before open(), so the list is built with that answer. open() returns the
 * NavController and host, and list() and types() use them to find the current fragment's
 * RecyclerView again on every call.
 */
package start

import android.app.Application
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.printer6.PrinterConnectionItem
import backend.Backend
import com.mikepenz.fastadapter.FastAdapter
import com.valrerio.otter_merchant.R
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.otter.mobile.feature.printer.screen.connection_type_selector.PrinterConnectionSelectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The add-printer connection-type screen from the app's start. No built screen navigates there (the brand
 * selector sends every brand to the Wi-Fi tutorial), so the test opens the destination with its own
 * arguments. It lists the chosen model's connection types that the phone has: the model here is
 * XPrinter's Printer001, which connects over Bluetooth only. A tap on a type opens the connection instructions with the vendor,
 * model, facility and that type.
 */
@RunWith(AndroidJUnit4::class)
class PrinterConnectionTypeFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /**
     * Precondition: the Bluetooth system feature must already be set, since the screen builds its
     * list while opening.
     */
    private fun open(): Pair<NavController, NavHostFragment> {
        signedIn(app, backend)
        val (activity, nav) = launch()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        // These keys are the destination's argument names; the same three keys are read back from
        // the instructions entry after the tap.
        val args = bundleOf("printer_vendor" to "XPrinter", "printer_model" to "Printer001", "facility_id" to "fac-1")
        activity.runOnUiThread { nav.navigate(R.id.printerConnectionSelectionFragment, args) }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Waits only for the list to be shown, not for rows, so an empty list also passes;
        // aTypeThePhoneLacksIsNotOffered relies on that.
        runUntil { list(host)?.isShown == true }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PrinterConnectionSelectionFragment)
        return nav to host
    }

    /**
     * Null while no navigation fragment has a view; it follows navigation because it is looked up
     * afresh.
     */
    private fun list(host: NavHostFragment): RecyclerView? =
        host.childFragmentManager.primaryNavigationFragment?.view?.findViewById(R.id.list_connection_options)

    /**
     * Walks positions 0 until itemCount, so an empty adapter gives an empty list; any item that is
     * not a PrinterConnectionItem makes the cast throw.
     */
    private fun types(list: RecyclerView): List<PrinterConnectionType> = (list.adapter as FastAdapter<*>).let { adapter ->
        (0 until adapter.itemCount).map { (adapter.getItem(it) as PrinterConnectionItem).model }
    }

    @Test
    fun theModelsTypesAreListedAndATypeOpensItsInstructions() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        val (nav, host) = open()
        // A view holder exists only after layout, so the test waits for position 0 before reading
        // the row's text.
        runUntil { list(host)?.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf(PrinterConnectionType.BLUETOOTH), types(list(host)!!))
        val row = list(host)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(R.string.connection_type_bluetooth), row.findViewById<TextView>(R.id.text_connection_type).text.toString())

        row.performClick()
        runUntil { nav.currentDestination?.id == R.id.printerConnectionInstructionsFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("XPrinter", args.getString("printer_vendor"))
        assertEquals("Printer001", args.getString("printer_model"))
        assertEquals("fac-1", args.getString("facility_id"))
        // The type arrives as a Serializable enum and is compared to the constant itself.
        assertEquals(PrinterConnectionType.BLUETOOTH, args.getSerializable("connection_type"))
    }

    @Test
    fun aTypeThePhoneLacksIsNotOffered() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, false)
        val (_, host) = open()
        // With FEATURE_BLUETOOTH false, Printer001's only type, BLUETOOTH, is left out, so the
        // adapter holds 0 items.
        assertEquals(0, list(host)!!.adapter!!.itemCount)
    }
}
