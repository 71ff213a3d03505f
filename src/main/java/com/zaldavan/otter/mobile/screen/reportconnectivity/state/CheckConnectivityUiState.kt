package com.zaldavan.otter.mobile.screen.reportconnectivity.state

/** The check-connectivity screen's state: the hosts with their status, the client IP and ISP. */
data class CheckConnectivityUiState(
    val loading: Boolean = false,
    val hosts: List<HostConnectivity> = emptyList(),
    val ip: String? = null,
    val location: String? = null,
    val shouldExit: Boolean = false,
)

/** One backend host and how far its check got. */
data class HostConnectivity(val host: String, val status: ConnectionStatus)

/** A host's check: running, reached, or failed. Its name is what the report sends. */
enum class ConnectionStatus { CONNECTING, CONNECTED, DISCONNECTED }

/** What the screen sends its view model. */
sealed interface CheckConnectivityScreenUiAction {
    object Start : CheckConnectivityScreenUiAction
    object Stop : CheckConnectivityScreenUiAction
    object CheckAll : CheckConnectivityScreenUiAction
    object Restart : CheckConnectivityScreenUiAction
}
