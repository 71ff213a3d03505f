/*
 * Handles a failed SMS-code request by restoring the views, reporting the error to the router and
 * showing an error snackbar whose text depends on the failure.
 */
package app.cysadex.callbacks

import android.view.View
import android.widget.TextView
import com.zaldavan.internal.android.network.CSSHttpException
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexPresenter
import com.valrerio.otter_merchant.R
import app.ui.binding2.FragmentCysaDexBinding
import snackbar.SnackbarFactory
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class SendCodeErrorConsumer<T : Any>(
    private val spinnerView: TextView,
    private val contentView: View,
    private val presenter: CysaDexPresenter,
    private val binding: FragmentCysaDexBinding
) : Consumer<T> {

    override fun accept(t: T) {
        // Callers must pass a Throwable; any other value makes this cast throw.
        val throwable = t as Throwable
        spinnerView.visibility = View.INVISIBLE
        contentView.visibility = View.VISIBLE
        presenter.router.onError(throwable)
        // Only an HTTP 429 CSSHttpException gets the "sent too frequently" message; any other
        // failure, including other status codes, gets the generic send-error text.
        val messageRes = if (throwable is CSSHttpException && throwable.statusCode == 429) {
            R.string.phone_signin_sms_code_sent_too_frequently
        } else {
            R.string.phone_signin_sms_code_sent_error
        }
        // The snackbar is stored on the presenter before it is shown.
        SnackbarFactory.createErrorSnackbar(binding.layoutRoot, messageRes).also { presenter.snackbar = it }.show()
        Timber.tag("CysaDexPresenter").d("There was issue in sending the sms code %s", throwable.message)
    }
}
