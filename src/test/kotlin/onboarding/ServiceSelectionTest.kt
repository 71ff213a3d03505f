package onboarding

import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.shadows.ShadowToast

/**
 * From the start: for a facility that is not a CSS one, home's "new store" and the new-printer
 * entrance offer all seven platforms; picking Ele.me retail, which needs the platform store id,
 * goes to the store id input with the slug and account type chosen; picking Meituan, which needs
 * none, starts its onboarding workflow with no credentials, and once authorised and confirmed the
 * store is linked and the app says so.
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

    @Test
    fun pickingMeituanLinksItsStoreWithoutAStoreId() {
        start.nonCssFacility()
        start.home()
        start.facilitySheet().findViewById<View>(R.id.action_new_store)!!.performClick()
        start.rows(start.at(R.id.entranceSelectionFragment).requireView().findViewById(R.id.list))[0].performClick()
        start.rows(start.at(R.id.serviceSelectionFragment).requireView().findViewById(R.id.list))
            .single { it.findViewById<TextView>(R.id.text_view_primary).text == start.app.getString(R.string.service_name_meituan) }.performClick()
        (start.inDialog(R.id.button_confirm) as Button).performClick()
        start.at(R.id.storeInfoConfirmFragment).requireView().findViewById<Button>(R.id.primary_button).performClick()
        start.at(R.id.accountFragment)

        assertEquals(start.app.getString(R.string.toast_link_new_ofo_succeed), ShadowToast.getTextOfLatestToast())
        assertFalse("credentials" in backend.requests("StartOfoStoreOnboardingWorkflow").single().body)
        // a Meituan store besides the seed's store-1, in the selected facility
        val linked = backend.withState { s -> s.rows("storeLinks").filter { it.str("ofoSlug") == "meituan" && it.str("storeId") != "store-1" }
            .map { s.row("stores", it.str("storeId"))!!.str("facilityId") } }
        assertEquals(listOf("fac-1"), linked)
    }
}
