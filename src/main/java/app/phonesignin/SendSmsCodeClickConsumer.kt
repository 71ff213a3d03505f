package app.phonesignin

import android.view.View
import android.widget.Toast

import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.network.models.SendSmsCodeRequest
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputViewModel
import com.valrerio.otter_merchant.R

import databinding.FragmentPhoneNumberInputBinding

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class SendSmsCodeClickConsumer<T : Any>(
    private val presenter: PhoneNumberInputPresenter,
    private val binding: FragmentPhoneNumberInputBinding,
    private val viewModel: PhoneNumberInputViewModel,
    private val autoDisposeFactory: AutoDisposeScope
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        // Taken before validation, so the tracked duration runs from the click to the result.
        val startTime = System.currentTimeMillis()
        // A null state counts as invalid, so the hint shows until a valid number has been stored.
        if (viewModel.state.value?.isPhoneNumberValid != true) {
            binding.invalidPhoneNumberHint.visibility = View.VISIBLE
        } else if (!binding.agreementCheckBox.isChecked) {
            Toast.makeText(
                presenter.context,
                R.string.phone_signin_text_accpet_tos_privacy_notice,
                Toast.LENGTH_LONG
            ).show()
        } else {
            viewModel.phoneNumber.let { phone ->
                val apiRequest =
                    if (phone.isNullOrBlank()) {
                        Completable.error(RuntimeException("phone number is blank or null value"))
                    } else {
                        Timber.tag("PhoneNumberInputVM")
                            .d("Request to send sms code to phone %s", viewModel.phoneNumber)
                        val request = SendSmsCodeRequest(viewModel.phoneNumber)
                        viewModel.apiClient.sendSmsCode(request)
                    }
                // Loading turns on at subscription and off on both completion and error.
                apiRequest.doOnSubscribe(LoadingConsumer<Disposable>(viewModel))
                    .doOnTerminate { viewModel.setLoading(false) }
                    .to(
                        with(autoDisposeFactory) { completableScope() }
                    ).subscribe(
                        SignInActionRunnable(viewModel, startTime, presenter, 0),
                        SendSmsCodeErrorConsumer<Throwable>(presenter, binding, startTime, viewModel)
                    )
            }
        }
    }
}
