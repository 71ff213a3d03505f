/*
 * A single completion Action shared by two screens, chosen by kind. Kind 0 treats the view model
 * and presenter as the phone number input ones, and any other kind treats them as the CysaDex
 * ones. Each branch measures the time since startTime, records a successful outcome and navigates
 * forward. Callers must pass a view model and presenter that match the kind, or the casts throw
 * ClassCastException.
 */
package app.phonesignin

import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputViewModel
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Action
import androidx.navigation.ActionOnlyNavDirections
import app.login.SmsLoginResult
import sms.FetchSmsCodeDone
import timber.log.Timber

/**
 * Completion action of the sms code request (kind 0) and of the sms code sign-in (any other kind).
 */
class SignInActionRunnable(
    private val viewModel: LifecycleViewModel,
    private val startTime: Long,
    private val presenter: ScreenPresenter<*, *, *>,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val phoneViewModel = viewModel as PhoneNumberInputViewModel
                val aPresenter = presenter as PhoneNumberInputPresenter
                // With no phone number, nothing is tracked and no navigation happens, so the user
                // stays on the input screen.
                if (phoneViewModel.phoneNumber != null) {
                    Timber.tag("PhoneNumberInput").d("Sms code should be sent within 30 secs")
                    val endTime = System.currentTimeMillis()
                    val diff = endTime - startTime
                    phoneViewModel.trackSendSmsCode(FetchSmsCodeDone(diff, true))
                    // The non-null phone number is carried in the navigation action to the next
                    // destination.
                    val action =
                        PhoneNumberInputToSmsCodeAction(
                            phoneViewModel.phoneNumber!!
                        )
                    aPresenter.navigator.router.navigate(action)
                }
            }
            else -> {
                val smsViewModel = viewModel as CysaDexViewModel
                val aPresenter = presenter as CysaDexPresenter
                Timber.tag("CysaDexPresenter").d("Sign in successfully")
                // clear the previous state and stop loading
                smsViewModel.handleSignInEvent(SmsLoginResult.Idle)
                smsViewModel.setLoading(false)
                // Elapsed time; e.g. a start at 2000 and completion at 2600 gives 600 ms, reported
                // in a successful Done.
                val endTime = System.currentTimeMillis()
                val diff = endTime - startTime
                // Sent after Idle, so Done is the last sign-in event the view model handles before
                // navigation.
                smsViewModel.handleSignInEvent(SmsLoginResult.Done(durationInMillis = diff, success = true))
                // A fixed navigation action id leads from the CysaDex screen to the sign-in
                // success screen.
                val action =
                    ActionOnlyNavDirections(R.id.action_cysaDexFragment_to_phoneSignInSuccessFragment)
                aPresenter.navigator.router.navigate(action)
            }
        }
    }
}
