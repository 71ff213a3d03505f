package com.zaldavan.internal.android.tgs

import androidx.annotation.StringRes
import com.valrerio.otter_merchant.R
import java.time.Instant

data class TgsState(
    val state: ConnectionState,
    val error: Throwable? = null,
    val sessionId: String? = null,
    /** The instant of the last time activity was reported. */
    val lastActivity: Instant? = null,
    val network: Network? = null
) {
  /**
   * isFailure is true only for STOPPED and the three DISCONNECTED states.
   */
  enum class ConnectionState(@StringRes val labelResId: Int, val isFailure: Boolean) {
    /** The feature is disabled. */
    DISABLED(R.string.tgs_state_disabled, false),
    /** We are starting but have yet to have been idle or attempted to connect. */
    STARTED(R.string.tgs_state_idle, false),
    /** The service is stopped. */
    STOPPED(R.string.tgs_state_service_stopped, true),
    /** The service cannot connect for some reason. */
    DISCONNECTED(R.string.tgs_state_disconnected, true),
    /** The user is not authenticated. */
    DISCONNECTED_UNAUTHORIZED(R.string.tgs_state_not_authenticated, true),
    /** There is no network. */
    DISCONNECTED_NO_NETWORK(R.string.tgs_state_no_network, true),
    /** Attempting to connect. */
    CONNECTING(R.string.tgs_state_connecting, false),
    /** The service is connected. */
    CONNECTED(R.string.tgs_state_connected, false),
    /** The service is to be restarted. */
    RESTARTING(R.string.tgs_state_restarting, false)
  }

  /**
   * wifiSignalLevel defaults to 0 when no level is supplied.
   */
  data class Network(
      val transport: Transport? = null,
      val wifiSsid: String? = null,
      val wifiBssid: String? = null,
      val wifiSignalLevel: Int = 0
  )

  // Errors are compared by type only; lastActivity and network are not compared.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TgsState

    if (state != other.state) return false
    /**
     * Errors of the same class are equal even with different messages, so a repeated failure of
     * the same kind is not a state change.
     */
    if (error?.javaClass != other.error?.javaClass) return false
    if (sessionId != other.sessionId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = state.hashCode()
    // Hashes the same fields that equals compares (state, error class, sessionId). The two must
    // stay in sync.
    result = 31 * result + (error?.javaClass?.hashCode() ?: 0)
    result = 31 * result + (sessionId?.hashCode() ?: 0)
    return result
  }

  companion object {
    /**
     * The state has no error, session, activity or network.
     */
    fun ofState(state: ConnectionState) = TgsState(state)

    fun stopped(sessionId: String?, reason: Throwable) =
        TgsState(ConnectionState.STOPPED, reason, sessionId)

    fun disconnected(sessionId: String?, reason: Throwable) =
        TgsState(ConnectionState.DISCONNECTED, reason, sessionId)
  }
}
