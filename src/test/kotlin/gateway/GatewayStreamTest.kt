/*
 * Opens a plaintext gRPC channel to a local TgsGateway and connects a two-way stream through
 * GatewayStreamFactory. Every callback (message, error code, completion) goes into one queue so
 * the test can wait on each event in order. A ping must come back as a pong with the same nonce
 * and session. Closing the gateway must then end the stream with CANCELLED.
 */
package gateway

import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.TgsGateway
import com.zaldavan.tgs.gateway.v1.GatewayMessage
import io.grpc.CallOptions
import io.grpc.Status
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.stub.StreamObserver
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * F12: the app's Connect stream (GatewayStubs, GatewayClientStub, GatewayStreamFactory) against
 * the stand-in TGS gateway: a ping is answered with its pong; when the gateway stops, the stream
 * fails (the gateway cancels its open streams).
 */
@RunWith(AndroidJUnit4::class)
class GatewayStreamTest {

    @Test
    fun pingIsAnsweredAndAStoppedGatewayFailsTheStream() {
        val gateway = TgsGateway().start()
        val channel = OkHttpChannelBuilder.forAddress("127.0.0.1", gateway.port).usePlaintext().build()
        // Typed Any so a single poll shows which callback fired: a GatewayMessage, a Status.Code
        // or the text "completed".
        val replies = LinkedBlockingQueue<Any>()
        val stream = GatewayStreamFactory(GatewayClientStub(channel, CallOptions.DEFAULT))
            .connect(object : StreamObserver<GatewayMessage> {
                override fun onNext(value: GatewayMessage) { replies.add(value) }
                override fun onError(t: Throwable) { replies.add(Status.fromThrowable(t).code) }
                override fun onCompleted() { replies.add("completed") }
            })

        stream.onNext(TgsGateway.ping("session-1", "n-1"))
        // Waits up to 5 seconds; a timeout returns null and makes the cast fail.
        val pong = replies.poll(5, TimeUnit.SECONDS) as GatewayMessage
        assertEquals("n-1", pong.pong.nonce)
        assertEquals("session-1", pong.tabletSessionId)
        // single() also proves the gateway received exactly one message.
        assertEquals("n-1", gateway.received.single().ping.nonce)

        gateway.close()
        assertEquals(Status.Code.CANCELLED, replies.poll(5, TimeUnit.SECONDS))
        // The channel is shut down only after the stream has already failed.
        channel.shutdownNow()
    }
}
