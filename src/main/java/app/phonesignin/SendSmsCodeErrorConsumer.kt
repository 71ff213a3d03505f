package app.phonesignin

import com.zaldavan.internal.android.network.CSSHttpException
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputViewModel
import com.valrerio.otter_merchant.R

import databinding.FragmentPhoneNumberInputBinding

import io.reactivex.rxjava3.functions.Consumer

import snackbar.SnackbarFactory

import sms.FetchSmsCodeDone

import timber.log.Timber

/**
 * Handles a failed request to send the sms code to the user's phone.
 */
class SendSmsCodeErrorConsumer<T : Any>(
    private val presenter: PhoneNumberInputPresenter,
    private val binding: FragmentPhoneNumberInputBinding,
    private val startTime: Long,
    private val viewModel: PhoneNumberInputViewModel
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.let { throwable ->
            presenter.phoneSignInNavigator.onError(throwable)
            val messageId =
                if (throwable is CSSHttpException && throwable.statusCode == 429) {
                    R.string.phone_signin_sms_code_sent_too_frequently
                } else {
                    R.string.phone_signin_sms_code_sent_error
                }
            // The snackbar is kept on the presenter before it is shown.
            SnackbarFactory.createErrorSnackbar(binding.contentLayout, messageId)
                .also { presenter.snackbar = it }
                .n()
            Timber.tag("PhoneNumberInput")
                .d("There was issue in sending the sms code %s", throwable.message)
            val endTime = System.currentTimeMillis()
            val diff = endTime - startTime
            // Tracked as a failure, with the milliseconds elapsed since the click.
            viewModel.trackSendSmsCode(FetchSmsCodeDone(diff, false))
        }
    }
}
