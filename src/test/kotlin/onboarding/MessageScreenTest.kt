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
 * From the start: when the platform's onboarding workflow cannot start, the sync step ends on
 * the message screen with the connect-failed title its arguments name; its button leaves the
 * failed onboarding (the sync step and what came after it) for the store id step before it.
 */
@RunWith(AndroidJUnit4::class)
class MessageScreenTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun aFailedWorkflowShowsItsMessageAndTheButtonLeavesTheOnboarding() {
        start.nonCssFacility()
        backend.hooks.failNext("StartOfoStoreOnboardingWorkflow")
        start.home()
        start.toSyncStoreInfo(R.string.service_name_eleme_retial)
        val message = (start.at(R.id.messageFragment) as MessageFragment).binding as MessageBinding

        assertEquals(start.app.getString(R.string.connect_ofo_failed), message.messageTitle.text.toString())
        message.primaryButton.performClick()
        start.at(R.id.extStoreIdInputFragment)
    }
}
