/*
 * Clickable text span for the user agreement link. A click logs an enter_user_agreement event with
 * page_name login_page through the presenter's error handler, then opens the tos_url string
 * resource.
 */
package app.phonesignin

import android.text.style.ClickableSpan
import android.view.View

import com.valrerio.otter_merchant.R

import com.google.common.collect.ImmutableMap

import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputPresenter

class UserAgreementSpan(private val presenter: PhoneNumberInputPresenter) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        presenter.run {
            errorHandler.logEvent(
                "enter_user_agreement",
                ImmutableMap.of("page_name", "login_page")
            )
            openUrl(R.string.tos_url)
        }
    }
}
