package com.zaldavan.otter.mobile.screen.reportconnectivity.state

import androidx.compose.ui.graphics.Color
import com.valrerio.otter_merchant.R

/** The check-connectivity screen's state: the hosts with their status, the client IP and ISP. */
data class CheckConnectivityUiState(
    val loading: Boolean = false,
    val hosts: List<HostConnectivity> = emptyList(),
    val ip: String? = null,
    val location: String? = null,
    val shouldExit: Boolean = false,
) {
    /** The names the screen's content reads: the hosts, the IP and the ISP line ("" until known). */
    val checkItems: List<HostConnectivity> get() = hosts
    val ipAddress: String get() = ip.orEmpty()
    val isp: String get() = location.orEmpty()
}

/** One backend host and how far its check got. */
data class HostConnectivity(val host: String, val status: ConnectionStatus) {
    val name: String get() = host
}

/** A host's check: running, reached, or failed. Its name is what the report sends. */
enum class ConnectionStatus(val labelRes: Int, val color: Color) {
    CONNECTING(R.string.connectivity_status_connecting, Color.Gray),
    CONNECTED(R.string.connectivity_status_connected, Color(0xFF2E7D32)),
    DISCONNECTED(R.string.connectivity_status_disconnected, Color(0xFFE06E4D)),
}

/** What the screen sends its view model. */
sealed interface CheckConnectivityScreenUiAction {
    object Start : CheckConnectivityScreenUiAction
    object Stop : CheckConnectivityScreenUiAction
    object CheckAll : CheckConnectivityScreenUiAction
    object Restart : CheckConnectivityScreenUiAction

    /**
     * The content's buttons under the names it sends, as the screen handles them: the top bar's
     * back stops the check, "check again" checks every host, "report" restarts (loading).
     */
    companion object {
        val Back: CheckConnectivityScreenUiAction = Stop
        val OutlinedButtonClick: CheckConnectivityScreenUiAction = CheckAll
        val HighlightedButtonClick: CheckConnectivityScreenUiAction = Restart
    }
}
