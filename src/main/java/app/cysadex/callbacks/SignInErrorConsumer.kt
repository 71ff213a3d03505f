/*
 * Handles a failed SMS sign-in. It clears loading and reports the error to the router. A rejected
 * code gets inline feedback, while other failures get a snackbar. In every case it records an
 * unsuccessful login result with its elapsed time.
 */
package app.cysadex.callbacks

import android.view.View
import com.zaldavan.internal.android.network.CSSHttpException
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel
import app.login.SmsLoginResult
import com.valrerio.otter_merchant.R
import com.poovam.pinedittextfield.SquarePinField
import app.ui.binding2.FragmentCysaDexBinding
import snackbar.SnackbarFactory
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class SignInErrorConsumer<T : Any>(
    private val viewModel: CysaDexViewModel,
    private val presenter: CysaDexPresenter,
    private val pinField: SquarePinField,
    private val binding: FragmentCysaDexBinding,
    private val startTimeMillis: Long
) : Consumer<T> {

    override fun accept(t: T) {
        // The value must be a Throwable, or this cast throws.
        val throwable = t as Throwable
        viewModel.setLoading(false)
        presenter.router.onError(throwable)
        // Only a 401 is treated as a wrong code: the pin is cleared for re-entry and the inline
        // notice is shown. Any other error shows the network-error snackbar instead.
        if (throwable is CSSHttpException && throwable.statusCode == 401) {
            pinField.setText("")
            binding.textViewErrorNotice.visibility = View.VISIBLE
        } else {
            SnackbarFactory.createErrorSnackbar(binding.layoutRoot, R.string.phone_signin_error_network)
                .also { presenter.snackbar = it }.show()
        }
        Timber.tag("CysaDexPresenter").d("Sign in failed %s", throwable.message)
        // The duration is measured from the time the submit started; for example, a start of 1000
        // and a current time of 4500 give 3500 ms.
        viewModel.handleSignInEvent(SmsLoginResult.Done(durationInMillis = System.currentTimeMillis() - startTimeMillis, success = false))
    }
}
