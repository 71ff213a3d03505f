package app.printer5

import android.bluetooth.BluetoothGattCharacteristic
import androidx.test.ext.junit.runners.AndroidJUnit4
import bleperipheral.BluetoothPeripheral
import bleperipheral.GattStatus
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowBluetoothDevice
import printer.PrinterCommands

/**
 * The BLE Wi-Fi set-up's peripheral callback (what the Bluetooth set-up screen waits on): the
 * printer's answer decides the one outcome it sends, success or failure.
 */
@RunWith(AndroidJUnit4::class)
class ConfigBtPrinterGattCallbackTest {
    private val peripheral = BluetoothPeripheral(ShadowBluetoothDevice.newInstance("00:11:22:33:44:66"))
    private val characteristic = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)

    /** The first outcome the callback sends once [event] has reached it. */
    private fun outcome(event: ConfigBtPrinterGattCallback.() -> Unit): Result<Unit> = runBlocking {
        withTimeout(5_000) {
            callbackFlow {
                ConfigBtPrinterGattCallback(UUID.randomUUID(), "Shop-WiFi", "shop-pass", this).event()
                awaitClose()
            }.first()
        }
    }

    @Test
    fun aFailedCharacteristicUpdateSendsAFailure() {
        val result = outcome { onCharacteristicUpdate(peripheral, byteArrayOf(), characteristic, GattStatus.FAILURE) }
        assertTrue(result.isFailure)
    }

    @Test
    fun aFailedWriteSendsAFailure() {
        val result = outcome { onCharacteristicWrite(peripheral, byteArrayOf(9), characteristic, GattStatus.FAILURE) }
        assertTrue(result.isFailure)
    }

    @Test
    fun theDeliveredValueIsReadWhenTheCharacteristicKeepsNone() {
        val result = outcome { onCharacteristicUpdate(peripheral, byteArrayOf(0x01), characteristic, GattStatus.SUCCESS) }
        assertEquals(Result.success(Unit), result)
    }

    @Test
    fun aPrinterWithoutTheSetUpServiceSendsAFailure() {
        val result = outcome { onServicesDiscovered(peripheral) }
        assertTrue(result.isFailure)
    }

    /** The command the callback writes for a long password: its length in two bytes, then the password. */
    @Test
    fun aPasswordOf300BytesIsWrittenAfterItsLength() {
        val password = "p".repeat(300)
        assertArrayEquals(byteArrayOf(1, 44) + password.toByteArray(), PrinterCommands.buildPrintCommand("", password))
    }
}
