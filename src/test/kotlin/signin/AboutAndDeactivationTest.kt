package signin

import android.view.ViewGroup
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.config.AppInfo
import app.deactivation.DeactivationConfirmationPresenter
import binding.FragmentDeactivationConfirmationBinding
import binding.FragmentDeactivationReasonBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.aboutapp.AboutAppFragment
import com.zaldavan.otter.mobile.screen.aboutapp.AboutAppPresenter
import com.zaldavan.otter.mobile.screen.aboutapp.AboutAppViewModel
import com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationFragment
import com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationViewModel
import com.zaldavan.otter.mobile.screen.deactivationreason.DeactivationReasonFragment
import databinding.DeliveryAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import signin.ScreenHost.Companion.screen

/**
 * B8: the about screen shows the app's version and opens the deactivation confirmation and the
 * connectivity check. B6: Continue stays disabled until the user confirms, then opens the reasons.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class AboutAndDeactivationTest {
    private val world = SignInWorld()

    @org.junit.After
    fun close() = world.close()

    @Before
    fun wire() {
        ScreenHost.inject = { f ->
            when (f) {
                is AboutAppFragment -> {
                    ScreenHost.provide(f, AboutAppViewModel(AppInfo(f.requireActivity().application)))
                    AboutAppPresenter(f)
                }
                is com.zaldavan.otter.mobile.screen.reportconnectivity.CheckConnectivityFragment -> ScreenHost.provide(f,
                    com.zaldavan.otter.mobile.screen.reportconnectivity.CheckConnectivityViewModel(connectivity.ConnectivityHolder(
                        connectivity2.ConnectivityNetworkDataSource(world.client, world.retrofit.create(ipinfo.IpInfoApi::class.java))), world.session))
                is DeactivationConfirmationFragment -> {
                    ScreenHost.provide(f, DeactivationConfirmationViewModel())
                    DeactivationConfirmationPresenter(f)
                }
            }
        }
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheConnectivityCheck() {
        val host = ScreenHost.start(R.id.aboutAppFragment)
        val about = (host.screen() as AboutAppFragment).binding as DeliveryAddress

        assertEquals(AppInfo(host.requireActivity().application).versionName, about.versionText.text.toString())
        about.connectivityCheckButton.performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.checkConnectivityFragment }
        assertEquals(R.id.checkConnectivityFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun deactivationNeedsTheConfirmationBeforeTheReasons() {
        val host = ScreenHost.start(R.id.aboutAppFragment)
        ((host.screen() as AboutAppFragment).binding as DeliveryAddress).deactivateButton.performClick()
        ScreenHost.waitUntil { host.screen() is DeactivationConfirmationFragment }
        val confirm = (host.screen() as DeactivationConfirmationFragment).binding as FragmentDeactivationConfirmationBinding

        assertFalse(confirm.continueButton.isEnabled)
        confirm.confirmCheckBox.performClick()
        ScreenHost.idle()
        assertTrue(confirm.continueButton.isEnabled)
        confirm.continueButton.performClick()
        ScreenHost.waitUntil { host.screen() is DeactivationReasonFragment }

        val reasons = (host.screen() as DeactivationReasonFragment).binding as FragmentDeactivationReasonBinding
        assertEquals(4, (reasons.listReason.getChildAt(0) as ViewGroup).childCount)
    }
}
