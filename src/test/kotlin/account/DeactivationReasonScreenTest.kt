package account

import android.view.ViewGroup
import androidx.test.ext.junit.runners.AndroidJUnit4
import binding.FragmentDeactivationReasonBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.screen.deactivationreason.DeactivationReasonFragment
import com.zaldavan.otter.mobile.screen.deactivationreason.DeactivationReasonViewModel
import deactivationreason.DeactivationReasonPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sdk.init.ChatSdk
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp
import signin.SignInWorld

/**
 * B6: on the reasons screen the deactivate button waits for a reason; with one chosen, the
 * presenter's click sends DeleteCurrentUser for the signed-in user, and on deactivated = true the
 * screen logs out to the splash screen; a refused deactivation keeps the screen and logs nothing out.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class DeactivationReasonScreenTest {
    private val world = SignInWorld()
    private val userId = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0002"
    private lateinit var viewModel: DeactivationReasonViewModel

    @Before
    fun wire() {
        val tokens = world.backend.hooks.issueTokens(userId)
        world.session.addAccount(userId, userId, tokens.accessToken, tokens.refreshToken, "org-1")
        ScreenHost.inject = { f ->
            if (f is DeactivationReasonFragment) {
                viewModel = DeactivationReasonViewModel(world.router, world.session, app.analytics.setup.AnalyticsTracker(world.analyticsSink, true))
                ScreenHost.provide(f, viewModel)
                DeactivationReasonPresenter(f, CircularProgressOverlayManager(), ChatSdk("test", f.requireContext()), world.session)
            }
        }
    }

    @After
    fun close() = world.close()

    private fun chooseReasonAndDeactivate(): Pair<androidx.navigation.fragment.NavHostFragment, FragmentDeactivationReasonBinding> {
        val host = ScreenHost.start(R.id.deactivationReasonFragment)
        val binding = (host.screen() as DeactivationReasonFragment).binding as FragmentDeactivationReasonBinding
        assertFalse(binding.buttonDeactivate.isEnabled)
        (binding.listReason.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        ScreenHost.waitUntil { binding.buttonDeactivate.isEnabled }
        binding.buttonDeactivate.performClick()
        return host to binding
    }

    @Test
    fun deactivatedAccountLogsOutToSplash() {
        val (host, _) = chooseReasonAndDeactivate()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.splashFragment }

        assertTrue(viewModel.state.value.readyToLogout)
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
        assertTrue(world.events.contains("deactivate_account"))
    }

    @Test
    fun refusedDeactivationStaysOnTheReasons() {
        world.backend.withState { state ->
            state.rows("users").first { it.get("userId").asString.endsWith("0002") }.addProperty("deactivationBlockedCode", "LICENSEE_USER")
        }
        val (host, _) = chooseReasonAndDeactivate()
        ScreenHost.waitUntil { viewModel.state.value.loadingStatus == 3 }

        assertEquals(3, viewModel.state.value.loadingStatus)
        assertFalse(viewModel.state.value.readyToLogout)
        assertEquals(R.id.deactivationReasonFragment, host.navController.currentDestination?.id)
    }
}
