package auth

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Runs [SmsLoginCoroutine] on the account manager's dispatcher and emits the resulting state.
 */
class SmsLoginRxFlow(
    private val accountManager: UserAccountManager,
    private val phoneNumber: String,
    private val smsCode: String
) {

    suspend fun collectInto(collector: FlowCollector<CSSAccountState>) {
        // Only the login runs on the account manager's dispatcher.
        val result = withContext(accountManager.dispatcher) {
            SmsLoginCoroutine(accountManager, phoneNumber, smsCode).invoke()
        }
        // Emitting after withContext returns keeps the emit in the collector's own context, which
        // flows require.
        collector.emit(result)
    }
}
