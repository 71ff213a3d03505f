/*
 * Tests that a Bluetooth printer source reports printers from two places: paired devices that pass
 * the attached filter, and devices found later by a Bluetooth discovery broadcast. The source's
 * state stream is subscribed when the test is constructed, so each report is recorded. The latest
 * report is read as the set of Bluetooth addresses it holds. Permissions are granted and the
 * adapter enabled before any test calls attach, and each test stops the source when it ends.
 */
package app.printer

import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldavan.android.print.PrinterController
import com.zaldavan.android.print.PrinterInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import print.event.AbstractConnectEvent
import print.event.AbstractDisconnectEvent
import print.event.AbstractPrintEvent
import print.event.EventHandler
import print.event.EventRelay
import print.event.ScanEvent
import printer.PrinterRegistry
import start.xPrinterDevice

/**
 * The XPrinter Bluetooth source (the driver's scan): it reports the paired printers of a catalogued
 * model that the scan's filter takes, then each printer a Bluetooth discovery finds.
 */
@RunWith(AndroidJUnit4::class)
class BluetoothPrinterSourceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val adapter = app.getSystemService(BluetoothManager::class.java).adapter
    /**
     * Every event callback ignores its event; these tests read only the source's state reports.
     */
    private val events = EventRelay(object : EventHandler {
        override fun onScanEvent(event: ScanEvent) {}
        override fun onDisconnectEvent(event: AbstractDisconnectEvent) {}
        override fun onConnectEvent(event: AbstractConnectEvent) {}
        override fun onPrintEvent(event: AbstractPrintEvent) {}
    })
    private val source = BluetoothPrinterSource(app, events, "XPrinter", 0, PrinterRegistry.availablePrinters)
    /**
     * Subscribed as soon as the source exists, so every report, including any emitted during
     * attach, is recorded.
     */
    private val reports = source.observeState().test()

    /**
     * Init blocks run after the property initializers above them. The source already exists at
     * this point, but attach is not called until a test runs.
     */
    init {
        shadowOf(app).grantPermissions(BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        shadowOf(adapter).setEnabled(true)
    }

    /** The printers of the source's latest report. */
    private fun reported(): Set<String?> {
        // Each report is expected to be a Handlers value, so the cast fails the test if the source
        // reports anything else.
        val last = reports.values().last() as PrinterController.Handlers
        return last.current().map(PrinterInfo::bluetoothAddress).toSet()
    }

    @Test
    fun aScanForOnePrinterReportsOnlyThatPairedPrinter() {
        // Both printers are paired, but the filter keeps only SECOND, so FIRST must not appear in
        // the report.
        shadowOf(adapter).setBondedDevices(setOf(xPrinterDevice(FIRST), xPrinterDevice(SECOND)))
        source.attach(BluetoothPrinterFilter(SECOND))
        assertEquals(setOf(SECOND), reported())
        source.stop()
    }

    @Test
    fun aPrinterTheDiscoveryFindsIsReported() {
        shadowOf(adapter).setBondedDevices(setOf(xPrinterDevice(FIRST)))
        source.attach(PrinterFilter.ACCEPT_ALL)
        // Simulates the discovery finding SECOND, which is not paired. Draining the main looper
        // delivers the broadcast to the source's receiver before the report is read.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, xPrinterDevice(SECOND)))
        shadowOf(app.mainLooper).idle()
        assertEquals(setOf(FIRST, SECOND), reported())
        source.stop()
    }

    private companion object {
        /**
         * The two addresses differ only in their last byte, which keeps the two devices distinct.
         */
        const val FIRST = "00:11:22:33:44:55"
        const val SECOND = "00:11:22:33:44:56"
    }
}
