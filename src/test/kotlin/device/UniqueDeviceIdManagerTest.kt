/*
 * Checks how the injected device-id manager resolves the serial number, unique id and display id,
 * both with and without a bindable managed-device service. Each test clears DeviceSdkClient's
 * static binding and takes a manager from the app's root component. It runs the suspending lookups
 * through await, which keeps the main looper moving so the service's replies get delivered. The
 * answers are also checked in default shared preferences.
 */
package device

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import dagger.hilt.internal.GeneratedComponentManager
import com.shoonyaos.sdk.SdkServiceStandIn
import sdk.connect.DeviceSdkClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class UniqueDeviceIdManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /** The unique device id manager as the app injects it: the manager of the manifest's Application's root component. */
    private val root = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent

    /** The SDK client is one per process: start each test unbound. */
    @Before
    fun unbind() {
        // Clearing instance, service and binder makes the next lookup bind afresh instead of
        // reusing a connection from an earlier test.
        DeviceSdkClient.instance = null
        DeviceSdkClient.sdkService = null
        DeviceSdkClient.sdkBinder = null
    }

    /** Runs the lookup off the main thread while the main looper delivers the service's answers. */
    private fun <T> await(block: suspend () -> T): T {
        val result: Deferred<T> = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            // Idling the shadowed main looper in 50 ms steps runs the posted bind and reply
            // callbacks. The short sleep gives the IO thread time between polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // The deferred is already complete here, so runBlocking only unwraps its value or rethrows
        // its failure.
        return runBlocking { result.await() }
    }

    @Test
    fun resolvesSerialDeviceIdAndDisplayIdFromTheManagedDeviceService() {
        Settings.Global.putInt(app.contentResolver, SdkServiceStandIn.API_LEVEL_SETTING, 4)
        shadowOf(app).setComponentNameAndServiceForBindService(
            SdkServiceStandIn.COMPONENT, SdkServiceStandIn("esper-7f3a", "SN-0042", true)
        )
        val manager = root.deviceIdProvider.get()

        assertEquals("SN-0042", await { manager.fetchSerialNumber() })
        assertEquals("SN-0042", await { manager.fetchUniqueDeviceIdentifier() })
        assertEquals("esper-7f3a", await { manager.fetchDisplayDeviceIdentifier() })
        // Each lookup also stores its answer in default preferences, under serial_number,
        // device_id and display_device_id.
        assertEquals("SN-0042", prefs.getString("serial_number", null))
        assertEquals("SN-0042", prefs.getString("device_id", null))
        assertEquals("esper-7f3a", prefs.getString("display_device_id", null))
    }

    @Test
    fun withoutTheServiceTheSerialIsUnknownAndTheDeviceIdARandomIdThatIsKept() {
        val manager = root.deviceIdProvider.get()

        // No service is registered in this test, so the serial falls back to the literal unknown.
        assertEquals("unknown", await { manager.fetchSerialNumber() })
        val deviceId = await { manager.fetchUniqueDeviceIdentifier() }
        assertNotEquals("unknown", deviceId)
        // 36 characters is the length of a hyphenated UUID string.
        assertEquals(36, deviceId.length)
        // A repeat call returns the same id, so the generated id is kept and reused. The display
        // id falls back to it as well.
        assertEquals(deviceId, await { manager.fetchUniqueDeviceIdentifier() })
        assertEquals(deviceId, await { manager.fetchDisplayDeviceIdentifier() })
    }

    @Test
    fun aLookupCancelledBeforeTheServiceAnswersStoresNoSerial() {
        Settings.Global.putInt(app.contentResolver, SdkServiceStandIn.API_LEVEL_SETTING, 4)
        shadowOf(app).setComponentNameAndServiceForBindService(
            SdkServiceStandIn.COMPONENT, SdkServiceStandIn("esper-7f3a", "SN-0042", true)
        )
        val manager = root.deviceIdProvider.get()

        // The service answers through the main looper, which does not run here, so the lookup is
        // still waiting when its caller goes away.
        val lookup = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
            // UNDISPATCHED runs the lookup on this thread up to its first suspension, so it is
            // already waiting on the service when cancel is called.
            manager.fetchSerialNumber()
        }
        lookup.cancel()
        // Joining after cancel ensures the coroutine has fully finished before preferences are
        // read.
        runBlocking { lookup.join() }

        // The service never answered before the cancel, so no serial was written.
        assertNull(prefs.getString("serial_number", null))
    }
}
