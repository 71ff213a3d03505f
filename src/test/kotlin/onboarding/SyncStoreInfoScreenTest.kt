package onboarding

import android.os.Parcelable
import android.widget.Button
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels

/**
 * Authorise the platform store from the start: home's "new store", the new-printer entrance,
 * Ele.me retail and its store id reach the sync step; it starts the platform's onboarding workflow
 * and shows the authorisation dialog; once the merchant says it is done the app signals the
 * authorisation and goes on to confirm the store, menu and hours the stand-in suggests.
 */
@RunWith(AndroidJUnit4::class)
class SyncStoreInfoScreenTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun authorisingThePlatformMovesOnToTheSuggestedStore() {
        start.nonCssFacility()
        start.home()
        start.toSyncStoreInfo(R.string.service_name_eleme_retial)
        start.inDialog(R.id.button_confirm).let { (it as Button).performClick() }
        start.at(R.id.storeInfoConfirmFragment)

        val args = start.nav.currentBackStackEntry!!.arguments!!
        val sent = Parcels.unwrap<PairStoreAccountData>(args.getParcelable<Parcelable>("pair_store_account_data"))
        assertNotNull(sent.workflowId)
        assertEquals("12345678", sent.extStoreId)
        assertTrue(args.getString("suggested_resources")!!.isNotEmpty())
    }
}
