package auth

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Runs [LoginCoroutine] on the account manager's dispatcher and emits the resulting state.
 */
class LoginRxFlow(
    private val accountManager: UserAccountManager,
    private val username: String,
    private val password: String
) {

    suspend fun collectInto(collector: FlowCollector<CSSAccountState>) {
        // The login runs on the account manager's dispatcher; its exceptions propagate to the
        // collector's caller.
        val result = withContext(accountManager.dispatcher) {
            LoginCoroutine(accountManager, username, password).invoke()
        }
        // Emits after withContext returns, so the value is sent from the collector's context.
        collector.emit(result)
    }
}
