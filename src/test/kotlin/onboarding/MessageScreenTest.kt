package onboarding

import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.binding2.MessageBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.message.MessageFragment
import com.zaldavan.otter.mobile.screen.message.MessagePresenter
import com.zaldavan.otter.mobile.screen.message.MessageViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp

/**
 * D14: the message screen shows the title, description and button named by its arguments, and its
 * button leaves the failed onboarding (the sync-store-info step and what came after it).
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class MessageScreenTest {
    @Test
    fun showsItsArgumentsAndItsButtonLeavesTheFailedOnboarding() {
        ScreenHost.inject = { f ->
            if (f is MessageFragment) {
                ScreenHost.provide(f, MessageViewModel(null))
                MessagePresenter(f, null)
            }
        }
        val host = ScreenHost.start(R.id.entranceSelectionFragment)
        host.navController.navigate(R.id.syncStoreInfoFragment)
        host.navController.navigate(R.id.messageFragment, bundleOf(
            "message_icon_res_id" to R.drawable.badge_illustration,
            "message_title_res_id" to R.string.ecd_open_trial_failed_insufficient_eaters,
            "message_description_res_id" to R.string.ecd_open_trial_failed_insufficient_eaters_description,
            "message_button_res_id" to R.string.button_back_to_home_page,
        ))
        ScreenHost.waitUntil { host.screen() is MessageFragment }
        val message = (host.screen() as MessageFragment).binding as MessageBinding

        assertEquals("顾客数量不足", message.messageTitle.text.toString())
        assertEquals("店铺顾客数量不足，暂时无法开通试用", message.messageDescription.text.toString())
        assertEquals("返回首页", message.primaryButton.text.toString())
        message.primaryButton.performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.entranceSelectionFragment }
        assertEquals(R.id.entranceSelectionFragment, host.navController.currentDestination?.id)
    }
}
