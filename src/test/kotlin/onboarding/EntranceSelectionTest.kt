package onboarding

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.onboarding2.OnboardingEntrance
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels

/**
 * From the start: home's facility sheet "new store" opens the entrance list with the new-printer
 * and ECD entrances in that order; tapping ECD goes on to service selection with the account
 * marked as an ECD entrance for eleme.
 */
@RunWith(AndroidJUnit4::class)
class EntranceSelectionTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun tappingEcdGoesToServiceSelectionForEleme() {
        start.home()
        start.facilitySheet().findViewById<View>(R.id.action_new_store)!!.performClick()
        val rows = start.rows(start.at(R.id.entranceSelectionFragment).requireView().findViewById(R.id.list))

        assertEquals(listOf(start.app.getString(R.string.onboarding_entrance_printer_name), start.app.getString(R.string.onboarding_entrance_ecd_name)),
            rows.map { it.findViewById<TextView>(R.id.text_view_primary).text.toString() })
        rows[1].performClick()
        start.until { start.nav.currentBackStack.value.any { it.destination.id == R.id.serviceSelectionFragment } }
        val sent = Parcels.unwrap<PairStoreAccountData>(
            start.nav.getBackStackEntry(R.id.serviceSelectionFragment).arguments!!.getParcelable<Parcelable>("pair_store_account_data"))
        assertEquals(OnboardingEntrance.ECD, sent.entranceType)
        assertEquals("eleme", sent.serviceType)
    }
}
