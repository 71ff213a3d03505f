package onboarding

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.binding2.MessageBinding
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.message.MessageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * D14 from the start: a platform workflow that cannot start (Ele.me retail, new-printer entrance)
 * ends on the message screen with the connect-failed title and button its arguments name, and its
 * button leaves the failed onboarding.
 */
@RunWith(AndroidJUnit4::class)
class MessageScreenTest {
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun showsItsArgumentsAndItsButtonLeavesTheFailedOnboarding() {
        backend.hooks.failNext("StartOfoStoreOnboardingWorkflow")
        val start = SignedInStart(backend).home()
        start.toSyncStoreInfo(R.string.service_name_eleme_retial)
        val message = (start.at(R.id.messageFragment) as MessageFragment).binding as MessageBinding
        val args = start.nav.currentBackStackEntry!!.arguments!!

        assertEquals(start.app.getString(R.string.connect_ofo_failed), message.messageTitle.text.toString())
        assertEquals(start.app.getString(args.getInt("message_button_res_id")), message.primaryButton.text.toString())
        message.primaryButton.performClick()
        start.until { start.nav.currentDestination?.id != R.id.messageFragment }
        assertEquals(R.id.extStoreIdInputFragment, start.nav.currentDestination?.id)
    }
}
