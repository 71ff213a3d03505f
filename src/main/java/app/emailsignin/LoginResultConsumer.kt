/*
 * The final subscriber of the login stream, run on the main thread. It casts each result to
 * `CSSAccountState` and, depending on the status ordinal, either navigates from sign-in to the
 * home module or passes the account to `_presentError`.
 */
package app.emailsignin

import app.ui.binding2.EmailSignInBinding
import auth.CSSAccountState
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer
import androidx.navigation.ActionOnlyNavDirections
import auth.UserState

class LoginResultConsumer<T : Any>(
    private val presenter: EmailSignInPresenter,
    private val binding: EmailSignInBinding
) : Consumer<T> {

    override fun accept(accountState: T) {
        // Any value that is not a `CSSAccountState` throws `ClassCastException` here.
        val account = accountState as CSSAccountState
        val status = account.status
        // Status ordinal 4 continues to the home screen
        if (UserState.ordinal(status) == 4) {
            presenter.navigator.router.navigate(
                ActionOnlyNavDirections(R.id.action_emailSignInFragment_to_home_module)
            )
        } else presenter._presentError(account, binding)
    }
}
