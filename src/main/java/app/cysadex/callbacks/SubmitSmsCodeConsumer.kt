package app.cysadex.callbacks

import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel
import com.valrerio.otter_merchant.R
import auth.SmsLoginRxFlow
import app.flow.TokenFlowable
import app.ui.drawer.StateObservables
import app.phonesignin.SignInActionRunnable
import app.ui.binding2.FragmentCysaDexBinding
import autodispose2.CompletableSubscribeProxy
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.observable.b1_2
import io.reactivex.rxjava3.internal.operators.single.k_2
import timber.log.Timber

class SubmitSmsCodeConsumer<T>(
    private val presenter: CysaDexPresenter,
    private val lifecycleOwner: AutoDisposeScope,
    private val binding: FragmentCysaDexBinding,
    private val viewModel: CysaDexViewModel,
    private val phoneNumber: String?
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        // Taken before the request so elapsed time can be reported on success or failure.
        val startTimeMillis = System.currentTimeMillis()
        val resources = presenter.context.resources
        val pinBox = binding.pinBox
        // Trims leading and trailing characters at or below space, so whitespace and control
        // characters.
        val smsCode = pinBox.text.toString().trim { it <= ' ' }
        // Only a code of exactly max_sms_code_length characters is submitted; any other length is
        // silently ignored.
        if (smsCode.length == resources.getInteger(R.integer.max_sms_code_length)) {
            Timber.tag("CysaDexPresenter")
                .d("Request to sign in user by sms code %s - %s", phoneNumber, "*".repeat(smsCode.length))
            viewModel.setLoading(true)
            // Throws NullPointerException if phoneNumber is null.
            val smsLoginRxFlow = SmsLoginRxFlow(presenter.smsCodeService, phoneNumber!!, smsCode, null)
            // Single result of the login flow, followed by the completable from the mapper
            (lifecycleOwner.completableScope()
                .d(
                    k_2(
                        b1_2(StateObservables.f(TokenFlowable(smsLoginRxFlow)), null),
                        UserSessionMapper(presenter)
                    )
                ) as CompletableSubscribeProxy)
                .subscribe(
                    SignInActionRunnable(viewModel, startTimeMillis, presenter, 1),
                    SignInErrorConsumer(viewModel, presenter, pinBox, binding, startTimeMillis))
        }
    }
}
