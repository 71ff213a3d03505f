package onboarding

import android.net.Uri
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.binding2.CouponBinding
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Marketing free trial from the start: the app's deep link opens the trial form with the
 * store's default coupon; continuing opens the trial and shows the success page only for a store
 * the backend grants it, and a store without the grant gets the failure page. A coupon not below
 * the threshold is answered with the form's own message and not sent.
 */
@RunWith(AndroidJUnit4::class)
class EcdTrialScreenTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    private fun openForm(): CouponBinding {
        start.home()
        start.nav.navigate(Uri.parse("otter://open_ecd_trail?source_tag=home&storeId=store-1"))
        val binding = (start.at(R.id.ecdTrialFragment) as EcdTrialFragment).binding as CouponBinding
        start.until { binding.thresholdEditText.text.toString() == "30" }
        assertEquals("8", binding.couponEditText.text.toString())
        return binding
    }

    private fun continueTrial(): Int {
        openForm().continueButton.performClick()
        start.at(R.id.messageFragment)
        return start.nav.currentBackStackEntry!!.arguments!!.getInt("message_title_res_id")
    }

    @Test
    fun aGrantedStoreOpensItsTrial() {
        backend.hooks.grantEntitlement("store-1", "ECD_FREE_TRIAL")
        assertEquals(R.string.ecd_open_trial_success, continueTrial())
    }

    @Test
    fun aCouponNotBelowTheThresholdIsNotSent() {
        backend.hooks.grantEntitlement("store-1", "ECD_FREE_TRIAL")
        val binding = openForm()
        binding.couponEditText.setText("30")
        binding.continueButton.performClick()
        var text: TextView? = null
        start.until { text = start.activity.window.decorView.findViewById(com.google.android.material.R.id.snackbar_text); text != null }

        assertEquals(start.app.getString(R.string.ecd_trial_coupon_value_should_smaller_than_threshold), text!!.text.toString())
        assertEquals(R.id.ecdTrialFragment, start.nav.currentDestination?.id)
    }

    @Test
    fun aStoreWithoutTheGrantIsRefused() {
        assertEquals(R.string.ecd_open_trial_failed, continueTrial())
    }
}
