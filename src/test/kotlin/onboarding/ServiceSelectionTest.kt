package onboarding

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels

/**
 * D3 from the start: for a facility that is not a CSS one, home's "new store" and the new-printer
 * entrance offer all seven platforms; picking Ele.me retail, which needs the platform store id,
 * goes to the store id input with the slug and account type chosen.
 */
@RunWith(AndroidJUnit4::class)
class ServiceSelectionTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun pickingElemeRetailAsksForItsStoreId() {
        start.nonCssFacility()
        start.home()
        start.facilitySheet().findViewById<View>(R.id.action_new_store)!!.performClick()
        start.rows(start.at(R.id.entranceSelectionFragment).requireView().findViewById(R.id.list))[0].performClick()
        val rows = start.rows(start.at(R.id.serviceSelectionFragment).requireView().findViewById(R.id.list))

        assertEquals(7, rows.size)
        rows.single { it.findViewById<TextView>(R.id.text_view_primary).text == start.app.getString(R.string.service_name_eleme_retial) }.performClick()
        start.at(R.id.extStoreIdInputFragment)
        val sent = Parcels.unwrap<PairStoreAccountData>(
            start.nav.currentBackStackEntry!!.arguments!!.getParcelable<Parcelable>("pair_store_account_data"))
        assertEquals("eleme-retail", sent.serviceSlug)
        assertEquals("eleme-retail", sent.accountType)
    }
}
