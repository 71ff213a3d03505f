/*
 * Feeds one successful characteristic update into a QueryResultCallback that sends into a
 * callbackFlow, and checks that the first step it sends is a success.
 */
package app.printer5

import android.bluetooth.BluetoothGattCharacteristic
import androidx.test.ext.junit.runners.AndroidJUnit4
import bleperipheral.BluetoothPeripheral
import bleperipheral.GattStatus
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowBluetoothDevice

/**
 * The BLE set-up's connection-step callback: each value the printer notifies is sent as a step.
 */
@RunWith(AndroidJUnit4::class)
class QueryResultCallbackTest {
    @Test
    fun theDeliveredValueIsSentWhenTheCharacteristicKeepsNone() = runBlocking {
        val peripheral = BluetoothPeripheral(ShadowBluetoothDevice.newInstance("00:11:22:33:44:66"))
        val characteristic = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        // `withTimeout` fails the test after 5 seconds if the callback never sends a step. Without
        // it, `first()` would suspend forever.
        val step = withTimeout(5_000) {
            callbackFlow {
                // The ProducerScope is the callback's sink. An empty `Ref.ObjectRef` is enough for
                // this path.
                QueryResultCallback(Ref.ObjectRef(), UUID.randomUUID(), this)
                    .onCharacteristicUpdate(peripheral, byteArrayOf(0x01), characteristic, GattStatus.SUCCESS)
                // `awaitClose` keeps the flow open until `first()` has its value and cancels the
                // producer.
                awaitClose()
            }.first()
        }
        assertTrue(step.isSuccess)
    }
}
