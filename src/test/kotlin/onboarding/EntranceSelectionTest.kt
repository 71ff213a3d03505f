package onboarding

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
 * D1 from the start: home's facility sheet "new store" opens the entrance list with the new-printer
 * and ECD entrances in that order; tapping ECD goes to service selection with the account marked as
 * an ECD entrance for eleme.
 */
@RunWith(AndroidJUnit4::class)
class EntranceSelectionTest {
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    @Test
    fun tappingEcdGoesToServiceSelectionForEleme() {
        val start = SignedInStart(backend).home()
        start.facilitySheet().findViewById<View>(R.id.action_new_store)!!.performClick()
        val list = start.at(R.id.entranceSelectionFragment).requireView().findViewById<RecyclerView>(R.id.list)

        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_view_primary).text.toString() }
        assertEquals(listOf(start.app.getString(R.string.onboarding_entrance_printer_name), start.app.getString(R.string.onboarding_entrance_ecd_name)), titles)

        list.getChildAt(1).performClick()
        start.at(R.id.serviceSelectionFragment)
        val sent = Parcels.unwrap<PairStoreAccountData>(
            start.nav.currentBackStackEntry!!.arguments!!.getParcelable<Parcelable>("pair_store_account_data"))
        assertEquals(OnboardingEntrance.ECD, sent.entranceType)
        assertEquals("eleme", sent.serviceType)
        assertEquals("fac-1", sent.facilityID)
    }
}
