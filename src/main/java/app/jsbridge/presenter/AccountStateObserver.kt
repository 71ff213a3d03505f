package app.jsbridge.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.inject.NavDirections
import app.ui.binding2.JsBridgedWebViewBinding
import auth.CSSAccountState
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.rx3.asFlow
import timber.log.Timber
import kotlin.time.Duration.Companion.milliseconds

/**
 * Observes account state and sets up web view when account available.
 */
class AccountStateObserver(
    private val lifecycleOwner: AutoDisposeScope,
    private val viewBinding: JsBridgedWebViewBinding,
    private val presenter: JsBridgedWebViewPresenter,
    private val viewModel: JsBridgedWebViewViewModel
) {
    suspend fun observe() {
        // Collection is cancelled when the lifecycle drops below STARTED and restarted on return,
        // so the checks below run again each time.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Only the current state is checked: the state stream stays open, so a timeout between
            // later states would send the page to the splash after five seconds. Any failure,
            // timeout included, is logged and replaced by DEFAULT, and the flow then ends.
            viewModel.accountState.asFlow().take(1)
                .timeout(5000.milliseconds)
                .catch { e ->
                    Timber.tag("JsBridgedWebViewPresenter")
                        .e(e, "Check account status failed at JsBridgedWebViewPresenter")
                    emit(CSSAccountState.DEFAULT)
                }
                .collect { accountState ->
                    // the web view needs a user id and an account status of 5
                    if (!accountState.account?.userUuid.isNullOrBlank() &&
                        accountState.status == 5
                    ) {
                        // Runs again after each restart.
                        presenter.setupWebView(lifecycleOwner, viewBinding, viewModel)
                    } else {
                        Timber.tag("JsBridgedWebViewPresenter")
                            .d("User is not logged in or token expired when open webview for url ${viewModel.url}")
                        presenter.navigator.router.navigate(NavDirections.actionSplash())
                    }
                }
        }
    }
}
