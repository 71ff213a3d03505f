package splash

import com.zaldavan.otter.mobile.screen.splash.SplashViewModel
import splash2.PrivacyPolicyDialog

/** Hands the privacy-policy dialog's answer to the splash view model. */
class PolicyDialogCallback(private val model: SplashViewModel) : PrivacyPolicyDialog.Callback {
    override fun onAccepted() = model.acceptPrivacyPolicy()

    override fun onDeclined() = model.declinePrivacyPolicy()
}
