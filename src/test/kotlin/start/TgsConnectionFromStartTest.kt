package start

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import app.model.PropertyScope
import backend.Backend
import backend.TgsGateway
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.tgs.TgsState
import com.zaldavan.otter.mobile.feature.tgs.TgsConnectionService
import no.TgsFeatureFlag
import no.TgsHostProperty
import no.TgsTimingProperty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start: with a merchant signed in, the app started, TGS switched on and the
 * gateway's host set to the stand-in, the manifest's TGS connection service (its hand-wired graph
 * on the root's SystemDependencies) connects once the network is available: it registers, pings,
 * the gateway's pong makes the process's TGS state connected, and its notification says so; when
 * the gateway goes away, the state and the notification say disconnected.
 */
@RunWith(AndroidJUnit4::class)
class TgsConnectionFromStartTest {
    private val backend = Backend().start()
    private val gateway = TgsGateway().start()

    @After
    fun close() {
        closeApp()
        gateway.close()
        backend.close()
    }

    @Test
    fun theServiceConnectsToTheGateway() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signedIn(app, backend)
        launch()
        val root = (app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
        val config = root.getConfigStore()
        config.setBoolean(TgsFeatureFlag.ENABLE_TGS, true).blockingAwait()
        config.setString(TgsHostProperty.TGS_BASE_HOST, "127.0.0.1", PropertyScope.DEVICE).blockingAwait()
        config.setLong(TgsTimingProperty.TGS_BASE_PORT, gateway.port.toLong()).blockingAwait()
        config.setBoolean(TgsFeatureFlag.USE_TRANSPORT_SECURITY, false).blockingAwait()

        val controller = Robolectric.buildService(TgsConnectionService::class.java, Intent(app, TgsConnectionService::class.java))
        val service = controller.create().get()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        controller.startCommand(0, 1)
        runUntil { root.getTgsClient().state.value?.state == TgsState.ConnectionState.CONNECTED }

        assertEquals(TgsState.ConnectionState.CONNECTED, root.getTgsClient().state.value?.state)
        val register = gateway.received.first()
        assertTrue(register.hasRegister())
        assertEquals(app.packageName, register.register.tablet.app.id)
        assertTrue(gateway.received.any { it.hasPing() })
        fun shown() = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(1118)
            ?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        runUntil { shown() == app.getString(R.string.tgs_state_connected) }
        assertEquals(app.getString(R.string.tgs_state_connected), shown())

        // The gateway goes away: the connection fails, the state and the notification say so.
        gateway.close()
        runUntil { shown() == app.getString(R.string.tgs_state_disconnected) }
        assertEquals(TgsState.ConnectionState.DISCONNECTED, root.getTgsClient().state.value?.state)
        assertEquals(app.getString(R.string.tgs_state_disconnected), shown())
        controller.destroy()
    }
}
