package onboarding

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.binding2.FragmentOnboardSupportBinding
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.onboarding.onboardsupport.OnboardSupportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * From the start: picking JD retail, a platform the app cannot link itself, in the new-printer
 * onboarding of a facility opens the support page; it names the platform, its button opens the
 * dialer on the support number and its close button goes back to the platform list.
 */
@RunWith(AndroidJUnit4::class)
class OnboardSupportScreenTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun namesTheServiceDialsSupportAndCloses() {
        start.nonCssFacility()
        start.home()
        start.facilitySheet().findViewById<View>(R.id.action_new_store)!!.performClick()
        start.rows(start.at(R.id.entranceSelectionFragment).requireView().findViewById(R.id.list))[0].performClick()
        val jd = start.app.getString(R.string.service_name_jd_retail)
        start.rows(start.at(R.id.serviceSelectionFragment).requireView().findViewById(R.id.list))
            .single { it.findViewById<TextView>(R.id.text_view_primary).text == jd }.performClick()
        val support = (start.at(R.id.onboardSupportFragment) as OnboardSupportFragment).binding as FragmentOnboardSupportBinding

        assertEquals(jd, support.textViewPrimary.text.toString())
        support.primaryButton.performClick()
        start.idle()
        val dial = shadowOf(start.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.data.toString())

        support.imageViewClose.performClick()
        start.at(R.id.serviceSelectionFragment)
    }
}
