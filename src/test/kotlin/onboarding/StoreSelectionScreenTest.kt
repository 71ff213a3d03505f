/*
 * Inserts an extra store into fac-1 on the backend, then signs in to home and navigates to the
 * onboarding deep link directly through the NavController. The RecyclerView is measured and laid
 * out by hand so that its rows exist as children the test can tap. The tapped row's pair-store
 * data is then unwrapped from the new back-stack entry's arguments.
 */
package onboarding

import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.obj
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels

/**
 * Store pick from the start: the app's onboarding deep link, for the selected CSS facility with
 * two stores on the stand-in backend, lists both; tapping the second sends its store id on to
 * service selection.
 */
@RunWith(AndroidJUnit4::class)
class StoreSelectionScreenTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun aFacilityWithTwoStoresListsThemAndSendsTheTappedOne() {
        // Inserted before home loads, so store-3 is in the facility's data when the store list is
        // fetched, next to the one store fac-1 already has.
        backend.withState { it.insert("stores", obj("id" to "store-3", "facilityId" to "fac-1", "organizationId" to "org-1",
            "brandId" to "brand-1", "currencyCode" to "CNY", "active" to true)) }
        start.home()
        start.nav.navigate(Uri.parse("otter://onboard?source_tag=home"))
        val list = start.at(R.id.storeSelectionFragment).requireView().findViewById<RecyclerView>(R.id.list)
        // An exact 1080 by 4000 size lays out both rows. Without a layout pass getChildAt(1) would
        // have no child to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        start.idle()

        assertEquals(2, list.adapter!!.itemCount)
        // This taps the second row, which the assertions below expect to be store-3.
        list.getChildAt(1).performClick()
        start.at(R.id.serviceSelectionFragment)
        val sent = Parcels.unwrap<PairStoreAccountData>(
            start.nav.currentBackStackEntry!!.arguments!!.getParcelable<Parcelable>("pair_store_account_data"))
        assertEquals("store-3", sent.storeId)
        // The facility id comes from the selected facility, not from the tapped row.
        assertEquals("fac-1", sent.facilityID)
    }
}
