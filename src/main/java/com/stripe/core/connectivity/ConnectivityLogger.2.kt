package com.stripe.core.connectivity

import com.stripe.proto.model.observability.schema.connectivity.NetworkProperties
import com.stripe.proto.model.observability.schema.connectivity.WifiConnected
import com.stripe.proto.model.observability.schema.connectivity.WifiConnection as WifiConnectionProto
import com.stripe.proto.model.observability.schema.connectivity.WifiDisconnected

/**
 * Maps a connection state to its proto. Addressing fields come from the stored configuration for
 * the SSID, and any absent value becomes an empty string.
 */
internal fun WifiConnection.toProto(wifiConnectConfigurationStore: WifiConfigurationStore) = when (this) {
    is WifiConnection.Connected -> {
        // UNSUPPORTED security is logged as an empty string; every other value uses its enum name.
        WifiConnectionProto(
            wifi_connected = WifiConnected(
                ssid = ssid.value,
                signalLevel = signalLevel,
                numSignalLevels = numSignalLevels,
                frequency = frequency,
                wifiSecurity = if (wifiSecurity == WifiSecurity.UNSUPPORTED) {
                    ""
                } else {
                    wifiSecurity.name
                },
                ipAddress = wifiConnectConfigurationStore.getIPAddress(ssid)?.hostName
                    ?: "",
                subnetMask = wifiConnectConfigurationStore.getSubnetMask(ssid)?.hostName
                    ?: "",
                gateway = wifiConnectConfigurationStore.getGateway(ssid)?.hostName ?: "",
                dnsServers = wifiConnectConfigurationStore.getDnsServers(ssid).joinToString(",")
            )
        )
    }
    // Callers must filter out Unknown first, because error() throws IllegalStateException for it.
    WifiConnection.Disconnected -> WifiConnectionProto(wifi_disconnected = WifiDisconnected())
    is WifiConnection.Unknown -> error("Should be filtered out.")
}

/**
 * Null addresses become empty strings, so the DNS list keeps its length and order.
 */
internal fun NetworkLinkProperties.toProto() = NetworkProperties(
    ipAddress = ipAddress ?: "",
    dnsServers = dnsServers.map { it.hostAddress ?: "" },
    subnetMask = subnetMask?.hostAddress ?: "",
    gateway = gateway?.hostAddress ?: ""
)
