/*
 * Builds PrinterInfo values with PrinterInfoImpl.Builder, then checks two things: a parcel round
 * trip through the generated Parcelable keeps equality and uuid, and isEquivalent matches printers
 * by their ids rather than their IP.
 */
package com.zaldavan.android.print

import android.os.Parcel
import android.os.Parcelable
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A found printer travels between the add-printer screens as a parcel, and is matched by its hardware ids. */
@RunWith(AndroidJUnit4::class)
class PrinterInfoTest {

    /**
     * The serial is also appended to the default Bluetooth and MAC strings, so printers built with
     * different serials differ in all three ids. Connection code 3 is read back as WIFI in the
     * first test.
     */
    private fun printer(serial: String, ip: String, bluetooth: String = "00:11:22:33:44:5$serial", mac: String = "AA:BB:CC:00:00:0$serial"): PrinterInfo =
        PrinterInfoImpl.Builder()
            .vendor("EPSON")
            .connectionType(PrinterConnectionType.from(3))
            .useSecureConnection(false)
            .name("TM-T82III")
            .printerModel("TM-T82III")
            .printerImageResId(0)
            .serialNumber(serial)
            .ipAddress(ip)
            .bluetoothAddress(bluetooth)
            .networkMacAddress(mac)
            .build()

    @Test
    fun parcelKeepsThePrinterIncludingItsIdentity() {
        val original = printer("1", "192.168.1.20")
        val parcel = Parcel.obtain()
        PrinterInfo.parcelize(original).writeToParcel(parcel, 0)
        // Rewinds the parcel after writing; without this, CREATOR would start reading at the end
        // of the data.
        parcel.setDataPosition(0)
        val read = `PrinterInfoParcel$$Parcelable`.CREATOR.createFromParcel(parcel) as Parcelable
        // unparcelize turns the Parcelable back into a PrinterInfo, which must equal the original
        // and keep its uuid and IP.
        val back = PrinterInfo.unparcelize(read)

        assertEquals(original, back)
        assertEquals(original.uuid(), back.uuid())
        assertEquals("192.168.1.20", back.ipAddress())
        assertEquals(PrinterConnectionType.WIFI, back.connectionType())
    }

    @Test
    fun sameSerialIsTheSamePrinterWhateverItsAddress() {
        // The first pair differs only in IP and is equivalent; the second pair uses serials "1"
        // and "2" and is not.
        assertTrue(PrinterInfo.isEquivalent(printer("1", "192.168.1.20"), printer("1", "192.168.1.99")))
        assertFalse(PrinterInfo.isEquivalent(printer("1", "192.168.1.20"), printer("2", "192.168.1.20")))
        // A code with no known connection type maps to UNKNOWN instead of failing.
        assertEquals(PrinterConnectionType.UNKNOWN, PrinterConnectionType.from(9))
    }
}
