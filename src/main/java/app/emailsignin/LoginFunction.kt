package app.emailsignin

import app.ui.binding2.EmailSignInBinding
import auth.CSSAccountState
import auth.LoginRxFlow
import com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInViewModel
import com.zaldavan.otter.mobile.screen.emailsignin.SignInErrorHandler
import flow.TokenFlowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.b1_2
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.p_2
import rxflow.FlowObservables

class LoginFunction<T, R>(
    private val viewModel: EmailSignInViewModel,
    private val presenter: EmailSignInPresenter,
    private val binding: EmailSignInBinding
) :
    Function<T, R> {

    /**
     * The click value is unused; credentials are read from the current model.
     */
    override fun apply(ignored: T): R {
        val model = viewModel.state.d()
        // LOADING is set before the check, even when a credential is missing.
        viewModel.updateStatus(EmailSignInViewModel.SignInStatus.LOADING)
        val result = if (model?.email() != null &&
            model.password() != null
        ) {
            val email = checkNotNull(model.email())
            val password = checkNotNull(model.password())
            val loginFlow = TokenFlowable(
                LoginRxFlow(
                    viewModel.cssAccountManager,
                    email,
                    password,
                    null
                )
            )
            p_2(
                b1_2(FlowObservables.toObservable(loginFlow), null),
                SignInErrorHandler(viewModel)
            )
        } else Single.just(CSSAccountState.DEFAULT)
        // The loading UI is shown on subscribe in both branches.
        return SingleDoOnSubscribe(result, LoadingConsumer(presenter, binding)) as R
    }
}
