/*
 * Tracks the device's default network and publishes each change as a CurrentNetworkState.
 * Constructing NetworkMonitor registers its callback with ConnectivityManager at once. Every
 * system callback override then funnels into emitState. emitState starts from the last published
 * state, applies the connectivity state when one is given, re-reads link properties and
 * capabilities for the network, and pushes the merged result to the states processor.
 */
package network

import com.zaldavan.internal.android.tgs.Transport
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.net.Inet4Address
import java.util.OptionalInt

class NetworkMonitor(connectivityManager: ConnectivityManager) {

    /**
     * Declared before init, so it is already built when init registers it; callers subscribe to
     * callback.states.
     */
    val callback = CurrentNetworkCallback(connectivityManager)

    init {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    class CurrentNetworkCallback(private val connectivityManager: ConnectivityManager) : ConnectivityManager.NetworkCallback() {
        /**
         * BehaviorProcessor replays its latest value to each new subscriber, and it starts with an
         * all-default state.
         */
        val states = BehaviorProcessor.createDefault(CurrentNetworkState())

        // A null connection state keeps the current connectivity state
        private fun emitState(network: Network?, connectionState: ConnectivityState?) {
            // Built up by successive copies; copyOrDefault falls back to defaults if the processor
            // holds no value.
            var currentState = states.value
            if (connectionState != null) {
                currentState = CurrentNetworkState.copyOrDefault(currentState, connectivityState = connectionState)
            }

            if (network != null) {
                val networkState = connectivityManager.getLinkProperties(network)
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                currentState = if (networkState != null) {
                    // With no link addresses the IP is cleared first, and the fold over an empty
                    // list returns that cleared state as-is.
                    if (networkState.linkAddresses.isEmpty()) {
                        currentState = CurrentNetworkState.copyOrDefault(currentState, ipAddress = null)
                    }
                    networkState.linkAddresses
                        .map { it.address }
                        .filter { !it.isLoopbackAddress }
                        .filterIsInstance<Inet4Address>()
                        .fold(currentState) { acc: CurrentNetworkState?, inetAddress: Inet4Address ->
                            CurrentNetworkState.copyOrDefault(acc, ipAddress = inetAddress.hostAddress)
                        }
                } else {
                    CurrentNetworkState.copyOrDefault(currentState, ipAddress = null)
                }

                if (networkCapabilities != null) {
                    // Checked in the order Wi-Fi, cellular, Ethernet, and the first match wins.
                    // Any other transport leaves the previous transportInfo in place.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        currentState = CurrentNetworkState.copyOrDefault(currentState, transportInfo = Transport.WIFI)
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        currentState = CurrentNetworkState.copyOrDefault(currentState, transportInfo = Transport.CELLULAR)
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        currentState = CurrentNetworkState.copyOrDefault(currentState, transportInfo = Transport.ETHERNET)
                    }

                    // NetworkCapabilities.signalStrength needs API 29 (Q). On older releases the
                    // previous signal strength stays.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val signalStrength = networkCapabilities.signalStrength
                        currentState = CurrentNetworkState.copyOrDefault(currentState, signalStrength = OptionalInt.of(signalStrength))
                    }
                }
            } else {
                // With no network, only the IP is cleared; transport and signal strength keep
                // their last values.
                currentState = CurrentNetworkState.copyOrDefault(currentState, ipAddress = null)
            }

            if (currentState != null) {
                states.onNext(currentState)
            }
        }

        override fun onAvailable(network: Network) {
            emitState(network, ConnectivityState.AVAILABLE)
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            // Unblocking reports AVAILABLE again rather than restoring an earlier state such as
            // LOSING.
            val connectionState = if (blocked) ConnectivityState.BLOCKED else ConnectivityState.AVAILABLE
            emitState(network, connectionState)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // Capability and link changes re-read the network but pass null, so the connectivity
            // state is kept.
            emitState(network, null)
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            emitState(network, null)
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            emitState(network, ConnectivityState.LOSING)
        }

        override fun onLost(network: Network) {
            emitState(network, ConnectivityState.LOST)
        }

        override fun onUnavailable() {
            emitState(null, ConnectivityState.LOST)
        }
    }
}
