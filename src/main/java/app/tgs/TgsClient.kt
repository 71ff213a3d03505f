/*
 * Opens gateway message streams over a gRPC channel and reports how each connection attempt on
 * that channel ends. Streams go through a stub that adds an auth interceptor to the supplied
 * interceptors. The first transform call starts a watch on the channel's state that re-registers
 * itself after each change. Entering CONNECTING stores a new listener when the logger is enabled.
 * The next READY or TRANSIENT_FAILURE takes that listener out and reports true or false.
 */
package app.tgs

import app.collections.GatewayTransformer
import app.collections.TokenProvider
import gateway.GatewayClientStub
import gateway.GatewayStubs
import com.zaldavan.internal.android.tgs.ConnectedStateListener
import com.zaldavan.internal.android.tgs.TgsStateLogger
import com.zaldavan.tgs.gateway.v1.ClientMessage
import com.zaldavan.tgs.gateway.v1.GatewayMessage
import io.grpc.ClientInterceptor
import io.grpc.ConnectivityState
import io.grpc.ManagedChannel
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class TgsClient(
    channel: ManagedChannel,
    tokenProvider: TokenProvider,
    interceptors: Set<ClientInterceptor>,
    val tgsConnector: TgsStateLogger,
): GatewayTransformer {

    val channel: ManagedChannel = channel
    /**
     * Holds the listener for the current connect attempt; getAndSet(null) lets each listener
     * report at most once.
     */
    val activeConnection: AtomicReference<TgsStateLogger.ConnectionListener?> = AtomicReference()
    private val connectionWatchStarted = AtomicBoolean(false)
    val rxStub: GatewayClientStub = GatewayStubs.newRxStub(channel).withInterceptors(
        *buildList<ClientInterceptor> {
            add(AuthInterceptor(tokenProvider))
            addAll(interceptors)
        }.toTypedArray()
    )

    override fun transform(clientMessage: Flowable<ClientMessage>): Flowable<GatewayMessage> {
        // Only the first transform call starts the state-change registration; updateConnection
        // chains the later ones itself.
        if (connectionWatchStarted.compareAndSet(false, true)) updateConnection()
        return rxStub.connect(clientMessage)
    }

    fun updateConnection() {
        // Passing false reads the state without asking an idle channel to start connecting.
        val state = channel.getState(false)
        // IDLE and SHUTDOWN fall through, so any stored listener stays in place until a later
        // READY or failure.
        when (state) {
            ConnectivityState.CONNECTING -> activeConnection.set(
                if (tgsConnector.enabled) ConnectedStateListener(analytics.EventLogger(tgsConnector.analytics, "tgs_connection")) else null
            )
            // For example, CONNECTING then READY gives the stored listener true and empties the
            // slot, so a second READY reports nothing.
            ConnectivityState.READY -> activeConnection.getAndSet(null)?.onConnectionChanged(true)
            ConnectivityState.TRANSIENT_FAILURE -> activeConnection.getAndSet(null)?.onConnectionChanged(false)
            else -> {}
        }
        // Re-register so that every later state change is tracked as well
        channel.notifyWhenStateChanged(state) { updateConnection() }
    }

}
