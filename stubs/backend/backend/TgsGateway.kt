package backend

// Stands for the TGS tablet gateway: the gRPC service com.zaldavan.tgs.gateway.v1.GatewayService
// with its one bidirectional Connect stream, on 127.0.0.1 (grpc-okhttp's server, plaintext). It is
// built from the tree's generated messages (com/zaldavan/tgs/gateway/v1): each client ping is
// answered with a pong carrying the same nonce, for the same tablet session. Those messages keep no
// public setters, so the answers are written in the wire form of their fields and parsed.

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.zaldavan.tgs.gateway.v1.ClientMessage
import com.zaldavan.tgs.gateway.v1.GatewayMessage
import io.grpc.InsecureServerCredentials
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class TgsGateway : AutoCloseable {
    /** Every client message received, in order. */
    val received = CopyOnWriteArrayList<ClientMessage>()
    /** The open Connect streams' reply sides (what [send] writes to). */
    private val streams = CopyOnWriteArrayList<StreamObserver<GatewayMessage>>()
    private lateinit var server: Server
    val port: Int get() = server.port

    fun start(port: Int = 0): TgsGateway {
        val method = MethodDescriptor.newBuilder<ClientMessage, GatewayMessage>()
            .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "Connect"))
            .setRequestMarshaller(ProtoLiteUtils.marshaller(ClientMessage.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(GatewayMessage.getDefaultInstance()))
            .build()
        val service = ServerServiceDefinition.builder(SERVICE)
            .addMethod(method, ServerCalls.asyncBidiStreamingCall { replies -> connect(replies) })
            .build()
        server = OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create())
            .addService(service).build().start()
        return this
    }

    private fun connect(replies: StreamObserver<GatewayMessage>) = object : StreamObserver<ClientMessage> {
        init { streams.add(replies) }
        override fun onNext(message: ClientMessage) {
            received.add(message)
            if (message.hasPing()) synchronized(replies) { replies.onNext(pong(message.tabletSessionId, message.ping.nonce)) }
        }
        override fun onError(t: Throwable) {}
        override fun onCompleted() = replies.onCompleted()
    }

    /** Sends [message] on every open Connect stream (as the gateway forwards a service's message to the tablet). */
    fun send(message: GatewayMessage) = streams.forEach { synchronized(it) { it.onNext(message) } }

    /** The payloads the tablet sent under [key] (its handlers' messages, e.g. "print" for UCP). */
    fun payloads(key: String): List<ByteString> = received.filter { it.hasMessage() && it.message.key == key }.map { it.message.payload }

    /** Stops the gateway at once; open streams fail on the client. */
    override fun close() {
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
    }

    companion object {
        const val SERVICE = "com.zaldavan.tgs.gateway.v1.GatewayService"

        /** GatewayMessage: field 2 tablet_session_id, field 5 pong (Pong: field 1 nonce). */
        fun pong(sessionId: String, nonce: String): GatewayMessage =
            GatewayMessage.parser().parseFrom(wire { writeString(2, sessionId); writeBytes(5, wire { writeString(1, nonce) }) })

        /** GatewayMessage: field 2 tablet_session_id, field 3 message (Message: 1 key, 2 payload, 3 seqno). */
        fun message(sessionId: String, key: String, seqno: Long, payload: ByteString): GatewayMessage =
            GatewayMessage.parser().parseFrom(wire { writeString(2, sessionId)
                writeBytes(3, wire { writeString(1, key); writeBytes(2, payload); writeInt64(3, seqno) }) })

        /** ClientMessage: field 2 tablet_session_id, field 6 ping (Ping: field 1 nonce). */
        fun ping(sessionId: String, nonce: String): ClientMessage =
            ClientMessage.parser().parseFrom(wire { writeString(2, sessionId); writeBytes(6, wire { writeString(1, nonce) }) })

        private fun wire(fields: CodedOutputStream.() -> Unit): ByteString {
            val out = ByteString.newOutput()
            CodedOutputStream.newInstance(out).apply(fields).flush()
            return out.toByteString()
        }
    }
}
