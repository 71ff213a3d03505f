package app.phonesignin

import android.text.style.ClickableSpan
import android.view.View

import com.valrerio.otter_merchant.R

import collect.view.f0_2

import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputPresenter

class PrivacyPolicySpan(private val presenter: PhoneNumberInputPresenter) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        presenter.run {
            // Records the visit with the login page name before opening the privacy policy URL.
            errorHandler.recordEvent("enter_privacy", f0_2.m("page_name", "login_page"))
            openUrl(R.string.privacy_url)
        }
    }
}
