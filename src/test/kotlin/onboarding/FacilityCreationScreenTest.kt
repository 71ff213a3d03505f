package onboarding

import analytics.CompositeAnalytics
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.setup.AnalyticsTracker
import app.errors.ErrorCallback
import app.ui.binding2.FragmentFacilityCreationBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationFragment
import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationPresenter
import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp

/**
 * D10 on its screen (the backend call is covered by OnboardingRepositoryTest): a blank facility
 * name cannot be submitted, a typed one can.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class FacilityCreationScreenTest {
    private val errors = object : ErrorCallback { override fun onError(error: Throwable) {} }

    @Before
    fun wire() {
        ScreenHost.inject = { f ->
            when (f) {
                is FacilityCreationFragment -> {
                    ScreenHost.provide(f, FacilityCreationViewModel(null, null))
                    FacilityCreationPresenter(f, AnalyticsTracker(CompositeAnalytics(emptyList()), false), errors, CircularProgressOverlayManager())
                }
            }
        }
    }

    @Test
    fun aBlankFacilityNameCannotBeSubmitted() {
        val host = ScreenHost.start(R.id.facilityCreationFragment)
        val screen = (host.screen() as FacilityCreationFragment).binding as FragmentFacilityCreationBinding

        screen.nameInput.setText("   ")
        ScreenHost.idle()
        assertFalse(screen.submitButton.isEnabled)
        screen.nameInput.setText("示例餐厅（静安店）")
        ScreenHost.idle()
        assertTrue(screen.submitButton.isEnabled)
    }
}
