/*
 * Requests a new SMS code for the view model's phone number and wires the result into the screen's
 * callbacks. Before the request it resets the error, the layout and the pin field. The loading
 * flag is raised on subscription and lowered on termination. Success goes to SmsCodeSentAction and
 * failure goes to SendCodeErrorConsumer. The subscription is bound to the lifecycle owner's
 * completable scope.
 */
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
import app.ui.binding2.FragmentCysaDexBinding
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class SendCodeConsumer(
    private val errorView: TextView,
    private val layout: LinearLayout,
    private val pinField: SquarePinField,
    private val viewModel: CysaDexViewModel,
    private val lifecycleOwner: AutoDisposeScope,
    private val secondsView: TextView,
    private val presenter: CysaDexPresenter,
    private val binding: FragmentCysaDexBinding
) : Consumer<Unit> {

    /**
     * The Unit value is ignored; every emission triggers a fresh send.
     */
    override fun accept(t: Unit) {
        // The views are hidden with INVISIBLE rather than GONE, so they keep their space in the
        // layout.
        errorView.visibility = View.INVISIBLE
        layout.visibility = View.INVISIBLE
        // Clearing the field drops any partly typed old code, because it cannot match the newly
        // sent one.
        pinField.setText("")
        // A null phone number becomes an empty string here and again in the request below, so the
        // request is still sent rather than failing.
        val phoneNumber = viewModel.phoneNumber.value ?: ""
        Timber.tag("CysaDexViewModel").d("Request to send sms code to phone %s", phoneNumber)
        val sendCode = viewModel.identityClient.sendSmsCode(SendSmsCodeRequest(viewModel.phoneNumber.value ?: ""))
            .doOnSubscribe(
                LoadingStartConsumer(viewModel)
            )
            .doOnTerminate {
                // doOnTerminate runs on both completion and error, so loading is cleared on either
                // outcome.
                viewModel.setLoading(false)
            }
        (lifecycleOwner.completableScope().apply(sendCode) as CompletableSubscribeProxy)
            .subscribe(
                SmsCodeSentAction(secondsView, errorView, layout, presenter, lifecycleOwner, viewModel),
                SendCodeErrorConsumer(errorView, layout, presenter, binding)
            )
    }
}
