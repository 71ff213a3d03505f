package app.gateway

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.collections.TokenProvider
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.tgs.TgsClient
import backend.TgsGateway
import com.zaldavan.internal.android.tgs.TgsState
import com.zaldavan.internal.android.tgs.Transport
import com.zaldavan.tgs.gateway.v1.Status
import io.grpc.okhttp.OkHttpChannelBuilder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * F12's connection (TgsConnection over the TGS client's Connect stream) against the stand-in
 * gateway: the tablet registers first, with the network it is on, then pings; the gateway's pong
 * makes the session connected. When the gateway goes away, the state stream fails.
 */
@RunWith(AndroidJUnit4::class)
class TgsConnectionTest {

    @Test
    fun registersThenPingsAndThePongConnects() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val root = OtterAppComponent(ContextHolder(app))
        val gateway = TgsGateway().start()
        val channel = OkHttpChannelBuilder.forAddress("127.0.0.1", gateway.port).usePlaintext().build()
        val client = TgsClient(channel, object : TokenProvider { override fun getName() = "token-1" }, emptySet(), root.getTgsConfig())
        val connection = TgsConnection(client, emptySet(), root.getAuthSession(), 30, 16, 10,
            Schedulers.io(), null, root.getDeviceInfoProvider(), root.getClock())

        val failures = mutableListOf<Throwable>()
        val states = connection.observeStates(TgsState.Network(Transport.WIFI, "shop", "aa:bb", 3))
            .doOnError { failures += it }.test()
        fun idleUntil(done: () -> Boolean) {
            val end = System.nanoTime() + 10_000_000_000
            while (!done() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        idleUntil { states.values().any { it.state == TgsState.ConnectionState.CONNECTED } }

        val register = gateway.received.first()
        assertTrue(register.hasRegister())
        assertEquals(connection.sessionId, register.tabletSessionId)
        assertEquals(Status.Network.TransportType.WIFI, register.register.status.network.transport)
        assertEquals("shop", register.register.status.network.wifiSsid)
        assertTrue(gateway.received.any { it.hasPing() })
        val connected = states.values().last()
        assertEquals(TgsState.ConnectionState.CONNECTED, connected.state)
        assertEquals(connection.sessionId, connected.sessionId)

        gateway.close()
        idleUntil { failures.isNotEmpty() }
        assertEquals(1, failures.size)
        channel.shutdownNow()
    }
}
