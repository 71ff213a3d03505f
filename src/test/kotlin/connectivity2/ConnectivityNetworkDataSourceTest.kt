/*
 * Checks that pingUrl ends with a ThrowableError when a local server accepts the TCP connection
 * but never replies. The data source's clients point at 127.0.0.1. Every IpInfoApi call goes to a
 * proxy that returns null, since only the ping path runs.
 */
package connectivity2

import api.RestClientDelegate
import app.network.UnifiedApiClient
import app.result.ThrowableError
import graphql.GraphQLClient
import ipinfo.IpInfoApi
import java.lang.reflect.Proxy
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The connectivity check's ping of one host. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityNetworkDataSourceTest {
    private val source = ConnectivityNetworkDataSource(
        UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl("http://127.0.0.1/").build()),
            GraphQLClient("http://127.0.0.1/", OkHttpClient()),
        ),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IpInfoApi::class.java)) { _, _, _ -> null } as IpInfoApi,
    )

    @Test
    fun aHostThatTakesTheConnectionButNeverAnswersFailsWithinTheTimeout() {
        ServerSocket(0).use { server ->
            val taken = mutableListOf<Socket>()
            // Accepting on a daemon thread lets the connect succeed while nothing is ever written
            // back. runCatching swallows the error raised when the server socket closes at the end
            // of use.
            thread(isDaemon = true) { runCatching { taken += server.accept() } }
            // The ping runs on a separate thread, so a call that hangs cannot block the test
            // thread itself.
            val ping = CompletableFuture.supplyAsync { runBlocking { source.pingUrl("127.0.0.1:${server.localPort}", 1) } }
            // The 10-second cap makes get throw a TimeoutException, failing the test, if pingUrl
            // never returns.
            val result = ping.get(10, TimeUnit.SECONDS)
            assertTrue(result is ThrowableError)
        }
    }
}
