/*
 * Runs after an SMS code has been sent. It hides the error notice and the not-received layout,
 * shows the seconds view, and starts the presenter's countdown within the lifecycle owner's scope.
 */
package app.cysadex.callbacks

import android.view.View
import android.widget.TextView
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel
import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

class SmsCodeSentAction(
    private val errorNoticeView: TextView,
    private val secondsView: TextView,
    private val notReceivedLayout: View,
    private val presenter: CysaDexPresenter,
    private val lifecycleOwner: AutoDisposeScope,
    private val viewModel: CysaDexViewModel
) : Action {

    override fun run() {
        Timber.tag("CysaDexPresenter").d("Sms code should be sent within 30 secs")
        errorNoticeView.visibility = View.GONE
        secondsView.visibility = View.VISIBLE
        notReceivedLayout.visibility = View.INVISIBLE
        CysaDexPresenter.startCountdown(lifecycleOwner, viewModel)
    }
}
