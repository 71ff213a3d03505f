package app.cysadex.callbacks

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import autodispose2.CompletableSubscribeProxy
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.network.models.SendSmsCodeRequest
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel
import com.poovam.pinedittextfield.SquarePinField
import app.dispatch.CleanupRunnable
import app.ui.binding2.FragmentCysaDexBinding
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import timber.log.Timber

/**
 * Handles a send trigger: hides the error view and layout and clears the pin before requesting a
 * new code.
 */
class SendCodeConsumer<T>(
    private val errorView: TextView,
    private val layout: LinearLayout,
    private val pinField: SquarePinField,
    private val viewModel: CysaDexViewModel,
    private val lifecycleOwner: AutoDisposeScope,
    private val secondsView: TextView,
    private val presenter: CysaDexPresenter,
    private val binding: FragmentCysaDexBinding
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        errorView.visibility = View.INVISIBLE
        layout.visibility = View.INVISIBLE
        // Clearing the pin drops any code typed for an earlier SMS.
        pinField.setText("")
        // A null phone number becomes an empty string, so the request is still built and sent.
        val phoneNumber = viewModel.phoneNumber.d() ?: ""
        Timber.tag("CysaDexViewModel").d("Request to send sms code to phone %s", phoneNumber)
        val sendCode = viewModel.loginRepository.k(SendSmsCodeRequest(viewModel.phoneNumber.d() ?: ""))
            .g(
                LoadingStartConsumer(viewModel),
                Functions.EMPTY_CONSUMER,
                Functions.EMPTY_ACTION,
                Functions.EMPTY_ACTION
            )
            .g(Functions.EMPTY_CONSUMER, Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION,
                CleanupRunnable(23, viewModel)
            )
        (lifecycleOwner.completableScope().d(sendCode) as CompletableSubscribeProxy)
            .subscribe(
                SmsCodeSentAction(secondsView, errorView, layout, presenter, lifecycleOwner, viewModel),
                SendCodeErrorConsumer(errorView, layout, presenter, binding)
            )
    }
}
