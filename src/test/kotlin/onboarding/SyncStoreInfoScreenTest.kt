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
 * D5 (authorise the platform store) from the start: after the Ele.me retail store id, the screen starts
 * the platform's onboarding workflow and shows the platform's authorisation page; once the merchant
 * says it is done the app signals the authorisation and goes on to confirm the store, menu and hours
 * the stand-in suggests; a workflow that cannot start ends on the connect-failed message.
 */
@RunWith(AndroidJUnit4::class)
class SyncStoreInfoScreenTest {
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun authorisingThePlatformMovesOnToTheSuggestedStore() {
        val start = SignedInStart(backend).home()
        start.toSyncStoreInfo(R.string.service_name_eleme_retial)
        start.inDialog(R.id.button_confirm).performClick()
        start.at(R.id.storeInfoConfirmFragment)

        val args = start.nav.currentBackStackEntry!!.arguments!!
        assertNotNull(Parcels.unwrap<PairStoreAccountData>(args.getParcelable<Parcelable>("pair_store_account_data")).workflowId)
        assertTrue(args.getString("suggested_resources")!!.isNotEmpty())
    }

    @Test
    fun aWorkflowThatCannotStartShowsTheConnectFailedMessage() {
        backend.hooks.failNext("StartOfoStoreOnboardingWorkflow")
        val start = SignedInStart(backend).home()
        start.toSyncStoreInfo(R.string.service_name_eleme_retial)
        start.at(R.id.messageFragment)
        assertEquals(R.string.connect_ofo_failed, start.nav.currentBackStackEntry!!.arguments!!.getInt("message_title_res_id"))
    }
}
