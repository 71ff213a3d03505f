package app.network

import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class DowngradeStatusInterceptorTest {

    /** Answers every request with the given Downgrade header, without a network. */
    private class Answer(private val request: Request, private val downgrade: String?) : Interceptor.Chain {
        override fun request() = request
        override fun proceed(request: Request): Response = Response.Builder()
            .request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .apply { if (downgrade != null) header("Downgrade", downgrade) }
            .build()
        override fun connection(): Connection? = null
        override fun call(): Call = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 0
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun readTimeoutMillis() = 0
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 0
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }

    /**
     * Starts at NONE; the interceptor writes into this flow, so state.value is read after each
     * call.
     */
    private val state = MutableStateFlow(DowngradeState.NONE)
    private val interceptor = DowngradeStatusInterceptor(state)

    private fun call(url: String, downgrade: String?) {
        interceptor.intercept(Answer(Request.Builder().url(url).build(), downgrade))
    }

    @Test
    fun fiveDowngradedAnswersOfTheApiHostSwitchToDowngradedAndAnswersWithoutItSwitchBack() {
        // Answers from other hosts are not counted.
        repeat(10) { call("http://127.0.0.1:8080/orders", "true") }
        assertEquals(DowngradeState.NONE, state.value)
        repeat(4) { call("https://api.acme.example/orders", "true") }
        assertEquals(DowngradeState.NONE, state.value)
        call("https://api.acme.example/orders", "true")
        assertEquals(DowngradeState.DOWNGRADED, state.value)
        // More downgraded answers keep the counter at the threshold: five plain ones recover.
        repeat(3) { call("https://api.acme.example/orders", "true") }
        // These four headerless answers and the false one below make the five that recover.
        repeat(4) { call("https://api.acme.example/orders", null) }
        assertEquals(DowngradeState.DOWNGRADED, state.value)
        call("https://api.acme.example/orders", "false")
        assertEquals(DowngradeState.RECOVERED, state.value)
    }
}
