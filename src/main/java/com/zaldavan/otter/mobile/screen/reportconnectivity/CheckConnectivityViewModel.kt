package com.zaldavan.otter.mobile.screen.reportconnectivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity2.CheckConnectivityJob
import app.connectivity2.LoadHostAndIpJob
import auth.UserAccountManager
import com.zaldavan.otter.mobile.screen.reportconnectivity.state.CheckConnectivityUiState
import connectivity.ConnectivityHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The connectivity check: on creation it loads the host list and the client's IP/ISP
 * (LoadHostAndIpJob), then pings every host (CheckConnectivityJob); when the last host is done the
 * job sends the report (ReportNetworkStatusJob).
 */
class CheckConnectivityViewModel(
    connectivityHolder: ConnectivityHolder,
    cssAccountManager: UserAccountManager,
) : ViewModel() {
    val repository = connectivityHolder
    val accountManager = cssAccountManager

    private val stateHolder = MutableStateFlow(CheckConnectivityUiState())
    val uiState: StateFlow<CheckConnectivityUiState> = stateHolder.asStateFlow()
    val state: StateFlow<CheckConnectivityUiState> get() = uiState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            with(LoadHostAndIpJob(this@CheckConnectivityViewModel)) { run() }
        }
    }

    fun updateState(change: CheckConnectivityUiState.() -> CheckConnectivityUiState) {
        stateHolder.update(change)
    }

    fun setLoading(loading: Boolean) {
        updateState { copy(loading = loading) }
    }

    /**
     * Pings the hosts one after another, each with the host list's default timeout: each job
     * rewrites the whole host list from the state it read, so two at once could undo each other.
     */
    fun checkAll() {
        val hosts = state.value.hosts
        viewModelScope.launch(Dispatchers.IO) {
            hosts.forEach { host ->
                CheckConnectivityJob(this@CheckConnectivityViewModel, host.host, PING_TIMEOUT_SECONDS).run()
            }
        }
    }

    companion object {
        const val PING_TIMEOUT_SECONDS = 5
    }
}
