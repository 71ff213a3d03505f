/*
 * Turns connectivity changes reported by the repository into observability trace events. init
 * subscribes to four flows on a scope built from the injected dispatcher: Wi-Fi status, Wi-Fi link
 * properties, Ethernet status and Ethernet link properties. Each handler builds an Event and
 * passes it to logEvent, which adds a Wi-Fi or Ethernet context, wraps both in a Payload and
 * records a trace. Wi-Fi status updates are compared with the last one seen to choose between a
 * connect or lost event and a properties-changed event. Connection attempts are logged separately,
 * and the extension functions at the end map domain models to proto messages.
 */
package com.stripe.core.connectivity

import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import com.stripe.core.logging.TraceLogger
import com.stripe.proto.model.observability.schema.connectivity.Context
import com.stripe.proto.model.observability.schema.connectivity.EthernetContext
import com.stripe.proto.model.observability.schema.connectivity.Event
import com.stripe.proto.model.observability.schema.connectivity.NetworkConnected
import com.stripe.proto.model.observability.schema.connectivity.NetworkLost
import com.stripe.proto.model.observability.schema.connectivity.NetworkProperties
import com.stripe.proto.model.observability.schema.connectivity.NetworkPropertiesChanged
import com.stripe.proto.model.observability.schema.connectivity.Payload
import com.stripe.proto.model.observability.schema.connectivity.WifiConnected
import com.stripe.proto.model.observability.schema.connectivity.WifiConnection as WifiConnectionProto
import com.stripe.proto.model.observability.schema.connectivity.WifiConnectionAttempt
import com.stripe.proto.model.observability.schema.connectivity.WifiConnectivityChanged
import com.stripe.proto.model.observability.schema.connectivity.WifiContext
import com.stripe.proto.model.observability.schema.connectivity.WifiDisconnected
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The dispatcher is used only to build the coroutine scope that the flow collectors started by
 * init run on.
 */
class ConnectivityLogger(
    private val connectivityRepository: ConnectivityRepository,
    private val wifiConnectConfigurationStore: WifiConfigurationStore,
    private val traceLogger: TraceLogger,
    dispatcher: CoroutineDispatcher,
) {

    companion object {
        private const val SERVICE = "connectivity"
        private const val EVENT_METHOD = "event"
        private const val WIFI_CONNECTION_EVENT_METHOD = "connection_attempt"

        /**
         * Each supported_* list comes from WifiConfigurationUtilities when a configuration is
         * given, and is empty when configuration is null. The context then still carries both MAC
         * addresses.
         */
        internal fun makeWifiContext(
            wifiMacAddress: String,
            routerMacAddress: String,
            configuration: WifiConfiguration?,
        ): Context = Context(
            WifiContext(
                wifi_mac_address = wifiMacAddress,
                router_mac_address = routerMacAddress,
                supported_keys = configuration?.let { WifiConfigurationUtilities.getSupportedKeys(it) } ?: emptyList(),
                supported_protocols = configuration?.let { WifiConfigurationUtilities.getSupportedProtocols(it) } ?: emptyList(),
                supported_auth_algorithms = configuration?.let { WifiConfigurationUtilities.getAuthAlgorithms(it) } ?: emptyList(),
                supported_pairwise_ciphers = configuration?.let { WifiConfigurationUtilities.getPairwiseCiphers(it) } ?: emptyList(),
                supported_group_ciphers = configuration?.let { WifiConfigurationUtilities.getGroupCiphers(it) } ?: emptyList()
            )
        )

        /**
         * An Ethernet context carries no fields of its own.
         */
        internal fun makeEthernetContext(): Context =
            Context(ethernet_context = EthernetContext())
    }

    private val scope = CoroutineScope(dispatcher)
    /**
     * Holds the previous Wi-Fi status and is read and written only by
     * onWifiConnectionStatusChanged. It starts null, so the first Connected status is logged as a
     * connection, not as a properties change.
     */
    private var lastKnownWifiEvent: WifiConnection? = null

    /**
     * The context is read from the repository when the event is logged, not taken from the event.
     * The MAC addresses and configuration therefore reflect the repository's state at that moment.
     */
    private fun logEvent(event: Event, type: ConnectivityType) {
        val context = when (type) {
            ConnectivityType.WIFI -> makeWifiContext(
                connectivityRepository.getWifiMacAddress(),
                connectivityRepository.getRouterMacAddress(),
                connectivityRepository.getConnectedWifiConfiguration(),
            )
            ConnectivityType.ETHERNET -> makeEthernetContext()
        }

        val payload = Payload(
            event = event,
            context = context
        )
        // The trace is started and ended with success straight away, so each event is recorded as
        // a successful trace that carries the payload.
        val trace = traceLogger.startTrace(SERVICE, EVENT_METHOD, payload)
        traceLogger.endTraceWithSuccess(trace, null, null)
    }

    private fun logWifiConnectionEvent(connection: WifiConnection) {
        // Unknown returns without logging anything. Only Connected reaches toProto here, so its
        // Unknown error branch is not hit.
        val payloadEvent = when (connection) {
            is WifiConnection.Unknown -> return
            is WifiConnection.Disconnected -> Event(
                network_lost = NetworkLost()
            )
            is WifiConnection.Connected ->
                Event(
                    network_connected = NetworkConnected(connection.toProto(wifiConnectConfigurationStore)))
        }
        logEvent(payloadEvent, ConnectivityType.WIFI)
    }

    private fun logWifiConnectionPropertiesChangedEvent(connection: WifiConnection) {
        // This is reached only when the status is Connected with the same SSID as the previous
        // one, so toProto is never called with Unknown from here.
        val payloadEvent = Event(
            wifi_connectivity_changed = WifiConnectivityChanged(
                properties = connection.toProto(wifiConnectConfigurationStore)
            )
        )

        logEvent(payloadEvent, ConnectivityType.WIFI)
    }

    private fun onEthernetConnectionStatusChanged(connection: EthernetConnection) {
        // Unlike Wi-Fi, Ethernet has no properties-changed check here. Every Connected update
        // produces network_connected, and every Disconnected update produces network_lost.
        val payloadEvent = when (connection) {
            is EthernetConnection.Unknown -> return
            is EthernetConnection.Disconnected -> Event(
                network_lost = NetworkLost()
            )
            is EthernetConnection.Connected -> Event(
                network_connected = NetworkConnected(
                    // TODO: we currently don't have any ethernet connection
                    //  properties to send. maybe we should eventually
                    ethernet = com.stripe.proto.model.observability.schema.connectivity.EthernetConnection()
                )
            )
        }
        logEvent(payloadEvent, ConnectivityType.ETHERNET)
    }

    private fun onEthernetNetworkLinkPropertiesChanged(properties: NetworkLinkProperties?) {
        onNetworkLinkPropertiesChanged(properties, ConnectivityType.ETHERNET)
    }

    private fun onNetworkLinkPropertiesChanged(
        networkLinkProperties: NetworkLinkProperties?,
        type: ConnectivityType,
    ) {
        // A null properties value produces no event at all.
        if (networkLinkProperties == null) {
            return
        }

        val payloadEvent = Event(
            network_properties_changed = NetworkPropertiesChanged(
                properties = networkLinkProperties.toProto()
            )
        )

        logEvent(payloadEvent, type)
    }

    private fun onWifiConnectionStatusChanged(connectionStatus: WifiConnection) {
        // Same SSID as before means only the connection's properties changed
        val lastSsid = (lastKnownWifiEvent as? WifiConnection.Connected)?.ssid?.value
        // If the last status was Connected to "home" and the new one is Connected to "home" with a
        // different signal level, wifi_connectivity_changed is logged. If the new one is "office",
        // network_connected is logged. A Disconnected status logs network_lost, and the Connected
        // status that follows it logs network_connected, because lastSsid is then null.
        if (lastSsid != null &&
            lastSsid == (connectionStatus as? WifiConnection.Connected)?.ssid?.value
        ) {
            logWifiConnectionPropertiesChangedEvent(connectionStatus)
        } else {
            logWifiConnectionEvent(connectionStatus)
        }
        // This is updated after logging even for Unknown, which logged nothing. A Connected status
        // after an Unknown one is therefore treated as a new connection.
        lastKnownWifiEvent = connectionStatus
    }

    private fun onWifiNetworkLinkPropertiesChanged(properties: NetworkLinkProperties?) {
        onNetworkLinkPropertiesChanged(properties, ConnectivityType.WIFI)
    }

    /**
     * Each call launches four more collectors, so calling it twice would log every event twice.
     * The four flows are collected independently, with no ordering between their events.
     */
    fun init() {
        connectivityRepository.getWifiConnectionFlow()
            .onEach(::onWifiConnectionStatusChanged)
            .launchIn(scope)
        connectivityRepository.getNetworkLinkPropertiesFlow(ConnectivityType.WIFI)
            .onEach(::onWifiNetworkLinkPropertiesChanged)
            .launchIn(scope)
        connectivityRepository.getEthernetConnectionFlow()
            .onEach(::onEthernetConnectionStatusChanged)
            .launchIn(scope)
        connectivityRepository.getNetworkLinkPropertiesFlow(ConnectivityType.ETHERNET)
            .onEach(::onEthernetNetworkLinkPropertiesChanged)
            .launchIn(scope)
    }

    fun logWifiConnectionEventAttempt(
        scanResult: ScanResult,
        result: WifiAuthenticationResult,
    ) {
        // None is skipped entirely. Any result other than Success ends the trace with an error
        // message that contains the result's string form.
        if (result == WifiAuthenticationResult.None) {
            return
        }

        val payload = Payload(
            event = Event(
                wifi_connection_attempt = WifiConnectionAttempt(
                    ssid = scanResult.SSID,
                    bssid = scanResult.BSSID,
                    capabilities = scanResult.capabilities,
                )
            )
        )

        val trace = traceLogger.startTrace(SERVICE, WIFI_CONNECTION_EVENT_METHOD, payload)
        if (result == WifiAuthenticationResult.Success) {
            traceLogger.endTraceWithSuccess(trace, null, null)
        } else {
            traceLogger.endTraceWithErrorMessage(trace, "Failed to connect: $result")
        }
    }
}

/**
 * An UNSUPPORTED security value is sent as an empty string, and any other value as its enum name.
 * The IP address, subnet mask and gateway are looked up in the store by SSID and become "" when
 * absent. DNS servers are joined with commas, so two servers become one string "a,b". Unknown
 * throws IllegalStateException, so callers must filter it out before calling this.
 */
internal fun WifiConnection.toProto(wifiConnectConfigurationStore: WifiConfigurationStore) = when (this) {
    is WifiConnection.Connected -> {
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
    WifiConnection.Disconnected -> WifiConnectionProto(wifi_disconnected = WifiDisconnected())
    is WifiConnection.Unknown -> error("Should be filtered out.")
}

/**
 * A null IP address, subnet mask or gateway becomes "". A DNS entry whose hostAddress is null
 * becomes an empty string rather than being dropped, so the list keeps the same number of entries.
 */
internal fun NetworkLinkProperties.toProto() = NetworkProperties(
    ipAddress = ipAddress ?: "",
    dnsServers = dnsServers.map { it.hostAddress ?: "" },
    subnetMask = subnetMask?.hostAddress ?: "",
    gateway = gateway?.hostAddress ?: ""
)
