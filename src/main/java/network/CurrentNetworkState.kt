/*
 * Holds an immutable snapshot of the default network: IPv4 address, signal strength, transport and
 * connectivity state. Each field defaults to null, empty or UNKNOWN. copyOrDefault lets a caller
 * change single fields of a snapshot that may be null, taking every other field from that snapshot
 * or from these defaults.
 */
package network

import com.zaldavan.internal.android.tgs.Transport
import java.util.OptionalInt

data class CurrentNetworkState(
    val ipAddress: String? = null,
    val signalStrength: OptionalInt = OptionalInt.empty(),
    val transportInfo: Transport = Transport.UNKNOWN,
    val connectivityState: ConnectivityState = ConnectivityState.UNKNOWN
) {
    companion object {
        // Copies the given state, or the default state when it is null, replacing the given values
        fun copyOrDefault(
            state: CurrentNetworkState?,
            ipAddress: String? = state?.ipAddress,
            signalStrength: OptionalInt = state?.signalStrength ?: OptionalInt.empty(),
            transportInfo: Transport = state?.transportInfo ?: Transport.UNKNOWN,
            connectivityState: ConnectivityState = state?.connectivityState ?: ConnectivityState.UNKNOWN
        ): CurrentNetworkState = CurrentNetworkState(ipAddress, signalStrength, transportInfo, connectivityState)
    }
}
