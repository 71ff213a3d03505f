package start

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH
import android.Manifest.permission.BLUETOOTH_ADMIN
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Application
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.printer6.ActionToInstructionsArgs
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.otter.mobile.feature.printer.screen.printer_discovery.TalraRoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The add-printer discovery step from the app's start: the connection instructions' "find my printer" opens
 * discovery (TalraRoFragment) for the chosen brand, model and connection type; with the Bluetooth
 * and location permissions granted it searches through the root's printer SDK, whose XPrinter
 * driver reports the paired Bluetooth printers that a Bluetooth discovery also finds. The driver
 * takes a device whose name is the registry's XPrinter model (Printer001) for one of its printers;
 * both such printers are listed, and tapping one goes on to the connecting screen with the facility
 * and the parcelled printer. Without the permissions, the screen first explains why it needs them;
 * a merchant who answers "not now" gets the screen's missing-permission panel and no search.
 */
@RunWith(AndroidJUnit4::class)
class PrinterDiscoveryFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun aFoundXPrinterIsListedAndTappingItOpensTheConnectingScreen() {
        shadowOf(app).grantPermissions(BLUETOOTH, BLUETOOTH_ADMIN, ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT, ACCESS_BACKGROUND_LOCATION)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val printer = xPrinterDevice(FIRST)
        val second = xPrinterDevice(SECOND)
        shadowOf(adapter).setBondedDevices(setOf(printer, second))
        val (nav, host) = openDiscovery()
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.view

        // The search started a Bluetooth discovery, which finds the paired printer again.
        runUntil { adapter.isDiscovering }
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer))
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, second))
        fun list() = screen()!!.findViewById<RecyclerView>(R.id.list_printers)
        fun row(at: Int = 0) = list().findViewHolderForAdapterPosition(at)?.itemView
        runUntil { row(1) != null }
        assertEquals(2, list().adapter!!.itemCount)
        for (at in 0..1) {
            assertEquals("XPrinter Printer001", row(at)!!.findViewById<TextView>(R.id.text_printer_name).text.toString())
        }
        assertEquals(View.VISIBLE, list().visibility)
        assertEquals(View.GONE, screen()!!.findViewById<View>(R.id.layout_error_loading_printers).visibility)

        row()!!.performClick()
        runUntil { nav.currentDestination?.id == R.id.welviVikFragment }
        assertEquals(R.id.welviVikFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("fac-1", args.getString("facility_id"))
        val picked = PrinterInfo.unparcelize(args.getParcelable("printer_info"))
        assertEquals("XPrinter", picked.vendor())
        assertEquals(PrinterConnectionType.BLUETOOTH, picked.connectionType())
        assertTrue(picked.bluetoothAddress() in setOf(FIRST, SECOND))
    }

    @Test
    fun notGrantingThePermissionsShowsTheMissingPermissionPanelAndSearchesNothing() {
        // No Bluetooth or location permission yet: the screen explains why it needs them, and the
        // merchant answers "not now".
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val (_, host) = openDiscovery()
        runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.printer_discovery_text_dialog_permission_printer_picker_title),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        runUntil { screen.findViewById<TextView>(R.id.text_error_title).text.isNotEmpty() }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_error_loading_printers).visibility)
        assertEquals(app.getString(R.string.printer_discovery_error_title_permission_missing),
            screen.findViewById<TextView>(R.id.text_error_title).text.toString())
        assertEquals(app.getString(R.string.printer_discovery_error_title_permission_missing_description),
            screen.findViewById<TextView>(R.id.text_error_description).text.toString())
        assertEquals(app.getString(R.string.printer_discovery_error_permission_button),
            screen.findViewById<TextView>(R.id.button_retry).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layout_searching).visibility)
        assertFalse(adapter.isDiscovering)
    }

    /**
     * Starts the app signed in, opens the XPrinter Bluetooth connection instructions for facility
     * fac-1 and taps "find my printer"; answers the navigation controller and its host once
     * discovery is on screen.
     */
    private fun openDiscovery(): Pair<NavController, NavHostFragment> {
        signedIn(app, backend)
        processStarted(app)
        val (activity, nav) = launch()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        val selected: NavDirections = ActionToInstructionsArgs("XPrinter", "Printer001", "fac-1", PrinterConnectionType.BLUETOOTH)
        activity.runOnUiThread { nav.navigate(R.id.printerConnectionInstructionsFragment, selected.arguments) }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.view
        runUntil { screen()?.findViewById<View>(R.id.button_find_my_printer)?.isShown == true }
        screen()!!.findViewById<View>(R.id.button_find_my_printer).performClick()
        runUntil { host.childFragmentManager.primaryNavigationFragment is TalraRoFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is TalraRoFragment)
        return nav to host
    }

    private companion object {
        const val FIRST = "00:11:22:33:44:55"
        const val SECOND = "00:11:22:33:44:56"
    }
}

/** A Bluetooth imaging device at [address] named as the XPrinter model. */
internal fun xPrinterDevice(address: String): BluetoothDevice {
    val device = ShadowBluetoothDevice.newInstance(address)
    shadowOf(device).setName("Printer001")
    shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass::class.java,
        ClassParameter.from(Int::class.javaPrimitiveType, BluetoothClass.Device.Major.IMAGING)))
    return device
}
