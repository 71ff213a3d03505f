/*
 * Turns each sign-in click into a `Single` of account state. `apply` reads the latest model and
 * marks the status `LOADING`. It then runs `LoginRxFlow` if both credentials are present, or
 * returns `CSSAccountState.DEFAULT` if either is missing. Both branches attach `LoadingConsumer`,
 * so the UI locks when `switchMapSingle` subscribes, not when `apply` runs.
 */
package app.emailsignin

import app.ui.binding2.EmailSignInBinding
import auth.CSSAccountState
import auth.LoginRxFlow
import com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInViewModel
import com.zaldavan.otter.mobile.screen.emailsignin.SignInErrorHandler
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asObservable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class LoginFunction<T : Any, R : Any>(
    private val viewModel: EmailSignInViewModel,
    private val presenter: EmailSignInPresenter,
    private val binding: EmailSignInBinding
) :
    Function<T, R> {

    override fun apply(ignored: T): R {
        val model = viewModel.state.value
        viewModel.updateStatus(EmailSignInViewModel.SignInStatus.LOADING)
        val result = if (model?.email != null &&
            model.password != null
        ) {
            // `model.email` and `model.password` are read again from the object, so `checkNotNull`
            // gives them non-null local types.
            val email = checkNotNull(model.email)
            val password = checkNotNull(model.password)
            val loginRxFlow =
                LoginRxFlow(
                    viewModel.cssAccountManager,
                    email,
                    password
                )
            val loginFlow = flow { loginRxFlow.collectInto(this) }
            // `singleOrError` fails when the flow completes empty or emits more than once. Those
            // failures, like login errors, go to `SignInErrorHandler` instead of ending the click
            // stream.
            loginFlow.asObservable().singleOrError()
                .onErrorResumeNext(
                SignInErrorHandler(viewModel)
            )
        } else Single.just(CSSAccountState.DEFAULT)
        return result.doOnSubscribe(LoadingConsumer(presenter, binding)) as R
    }
}
