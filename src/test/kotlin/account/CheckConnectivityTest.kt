package account

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldavan.otter.mobile.screen.reportconnectivity.CheckConnectivityViewModel
import com.zaldavan.otter.mobile.screen.reportconnectivity.state.ConnectionStatus
import connectivity.ConnectivityHolder
import connectivity2.ConnectivityNetworkDataSource
import ipinfo.IpInfoApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import signin.ScreenHost
import signin.SignInWorld

/**
 * B9: the connectivity check loads the host list and the client's IP and ISP, pings each host and,
 * once no host is still connecting, reports every host's status for the signed-in user. A host that
 * does not answer HTTPS is reported DISCONNECTED.
 */
@RunWith(AndroidJUnit4::class)
class CheckConnectivityTest {
    private val world = SignInWorld()

    @After
    fun close() = world.close()

    @Test
    fun checksEachHostAndReportsTheResults() {
        val userId = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0002"
        val tokens = world.backend.hooks.issueTokens(userId)
        world.session.addAccount(userId, userId, tokens.accessToken, tokens.refreshToken, "org-1")
        // Two hosts where nothing answers HTTPS: port 1 refuses at once, the other is closed.
        world.backend.withState { state ->
            listOf("127.0.0.1:1", "127.0.0.1:9").forEach { state.insert("connectivityHosts", com.google.gson.JsonObject().apply { addProperty("host", it) }) }
        }
        val ipInfo = world.retrofit.create(IpInfoApi::class.java)
        // The report is made for the user the session has loaded.
        ScreenHost.waitUntil { world.session.observeUserState().blockingFirst().user != null }

        val viewModel = CheckConnectivityViewModel(ConnectivityHolder(ConnectivityNetworkDataSource(world.client, ipInfo)), world.session)

        fun reports() = world.backend.withState { it.rows("connectivityReports").toList() }
        ScreenHost.waitUntil { reports().isNotEmpty() }

        val state = viewModel.state.value
        assertFalse(state.loading)
        assertEquals("127.0.0.1", state.ip)
        assertTrue(state.location!!.startsWith("isp:local"))
        assertEquals(listOf("127.0.0.1:1", "127.0.0.1:9"), state.hosts.map { it.host })
        assertTrue(state.toString(), state.hosts.all { it.status == ConnectionStatus.DISCONNECTED })
        val report = reports().single()
        assertEquals(listOf("127.0.0.1:1" to "DISCONNECTED", "127.0.0.1:9" to "DISCONNECTED"),
            report.getAsJsonArray("connectivities").map { it.asJsonObject.let { c -> c.get("host").asString to c.get("status").asString } })
        assertEquals(userId, report.get("userId").asString)
        assertEquals("127.0.0.1", report.get("ip").asString)
    }
}
