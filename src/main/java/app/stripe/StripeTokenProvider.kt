/*
 * Supplies Stripe Terminal connection tokens by fetching them from the backend through
 * UnifiedApiClient on a coroutine and reporting the outcome to the SDK's callback. Only
 * CSSHttpException is turned into onFailure; other exceptions are not caught here.
 */
package app.stripe

import app.network.UnifiedApiClient
import com.zaldavan.internal.android.network.CSSHttpException
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class StripeTokenProvider(
    private val unifiedApiClient: UnifiedApiClient
) : ConnectionTokenProvider {
    /**
     * MainScope uses a SupervisorJob, so one failed fetch does not cancel later fetches launched
     * in the same scope.
     */
    private val scope = MainScope()

    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        // Dispatchers.IO overrides MainScope's main dispatcher, which keeps the network call off
        // the UI thread; both callbacks are therefore invoked from an IO thread.
        scope.launch(Dispatchers.IO) {
            try {
                val connectionToken = unifiedApiClient.fetchTerminalToken("stripe")
                callback.onSuccess(connectionToken.value)
            } catch (e: CSSHttpException) {
                callback.onFailure(
                    ConnectionTokenException("Failed to fetch connection token", e)
                )
            }
        }
    }
}
