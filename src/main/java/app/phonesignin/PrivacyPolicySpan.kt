/*
 * Clickable text span for the privacy policy link. A click logs an enter_privacy event with
 * page_name login_page, then opens the privacy_url string resource through the presenter.
 */
package app.phonesignin

import android.text.style.ClickableSpan
import android.view.View

import com.valrerio.otter_merchant.R

import com.google.common.collect.ImmutableMap

import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputPresenter

class PrivacyPolicySpan(private val presenter: PhoneNumberInputPresenter) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        presenter.run {
            errorHandler.logEvent("enter_privacy", ImmutableMap.of("page_name", "login_page"))
            openUrl(R.string.privacy_url)
        }
    }
}
