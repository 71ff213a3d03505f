package onboarding

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.errors.ErrorCallback
import app.ui.binding2.FragmentOnboardSupportBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.onboarding.onboardsupport.OnboardSupportFragment
import com.zaldavan.otter.mobile.screen.onboarding.onboardsupport.OnboardSupportPresenter
import com.zaldavan.otter.mobile.screen.onboarding.onboardsupport.OnboardSupportViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp

/**
 * D8: the support page for a service the app cannot link names the service, its button opens the
 * dialer on the support number and its close button goes back to the service list.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class OnboardSupportScreenTest {
    @Test
    fun namesTheServiceDialsSupportAndCloses() {
        ScreenHost.inject = { f ->
            if (f is OnboardSupportFragment) {
                ScreenHost.provide(f, OnboardSupportViewModel(SavedStateHandle()))
                OnboardSupportPresenter(f, object : ErrorCallback { override fun onError(error: Throwable) {} })
            }
        }
        val host = ScreenHost.start(R.id.entranceSelectionFragment)
        host.navController.navigate(R.id.onboardSupportFragment, bundleOf("service_name" to "饿了么零售", "service_logo_res_id" to R.drawable.badge_illustration))
        ScreenHost.waitUntil { host.screen() is OnboardSupportFragment }
        val support = (host.screen() as OnboardSupportFragment).binding as FragmentOnboardSupportBinding

        assertEquals("饿了么零售", support.textViewPrimary.text.toString())
        support.primaryButton.performClick()
        ScreenHost.idle()
        val dial = shadowOf(host.requireActivity().application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.data.toString())

        support.imageViewClose.performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.entranceSelectionFragment }
        assertEquals(R.id.entranceSelectionFragment, host.navController.currentDestination?.id)
    }
}
