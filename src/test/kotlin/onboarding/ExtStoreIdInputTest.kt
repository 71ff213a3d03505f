package onboarding

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import bindings.ExtStoreIdInputBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels

/**
 * From the start: home's "new store", the new-printer entrance and Ele.me retail reach the
 * platform store id screen; it refuses a blank id with its own tip, and a typed id goes on to the
 * sync-store-info step inside the pair-store account data.
 */
@RunWith(AndroidJUnit4::class)
class ExtStoreIdInputTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun aBlankIdIsRefusedAndATypedIdGoesToTheSyncStep() {
        start.nonCssFacility()
        start.home()
        start.facilitySheet().findViewById<View>(R.id.action_new_store)!!.performClick()
        start.rows(start.at(R.id.entranceSelectionFragment).requireView().findViewById(R.id.list))[0].performClick()
        start.rows(start.at(R.id.serviceSelectionFragment).requireView().findViewById(R.id.list))
            .single { it.findViewById<TextView>(R.id.text_view_primary).text == start.app.getString(R.string.service_name_eleme_retial) }.performClick()
        val input = (start.at(R.id.extStoreIdInputFragment) as ExtStoreIdInputFragment).binding as ExtStoreIdInputBinding

        input.primaryButton.performClick()
        start.until { input.tipsText.text.isNotEmpty() }
        assertEquals("请输入店铺 ID", input.tipsText.text.toString())
        assertEquals(R.id.extStoreIdInputFragment, start.nav.currentDestination?.id)

        input.editText.setText("12345678")
        Thread.sleep(600) // past the button's click throttle
        input.primaryButton.performClick()
        start.until { start.nav.currentBackStack.value.any { it.destination.id == R.id.syncStoreInfoFragment } }
        val sent = start.nav.getBackStackEntry(R.id.syncStoreInfoFragment).arguments!!.getParcelable<Parcelable>("pair_store_account_data")
        assertEquals("12345678", Parcels.unwrap<PairStoreAccountData>(sent).extStoreId)
    }
}
