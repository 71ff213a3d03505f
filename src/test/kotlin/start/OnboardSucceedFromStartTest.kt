package start

import android.os.Parcelable
import android.widget.Button
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import onboarding.SignedInStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels

/**
 * From the start: a merchant with no facility, whose default one could not be created, is sent by
 * home to connect a first platform store (new-printer entrance, Ele.me retail, its store id, the
 * authorisation); confirming the suggestion puts the store in a new facility, and the app shows the
 * onboarding-succeeded tasks for that facility, which home (left without one) now follows.
 */
@RunWith(AndroidJUnit4::class)
class OnboardSucceedFromStartTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun aFirstStoreEndsOnTheTasksForItsNewFacility() {
        start.nonCssFacility()
        backend.withState { it.remove("facilities") { true } }
        backend.hooks.failNext("/onboarding/organizations/{organizationId}/facilities")
        signedIn(start.app, backend)
        launch().let { (activity, nav) -> start.activity = activity; start.nav = nav }
        start.entranceToSyncStoreInfo(R.string.service_name_eleme_retial)
        (start.inDialog(R.id.button_confirm) as Button).performClick()
        start.at(R.id.storeInfoConfirmFragment).requireView().findViewById<Button>(R.id.primary_button).performClick()

        val titles = start.rows(start.at(R.id.onboardSucceedFragment).requireView().findViewById(R.id.list))
            .map { it.findViewById<TextView>(R.id.text_view_primary).text.toString() }
        assertEquals(listOf(start.app.getString(R.string.onboard_succeed_task_add_printer), start.app.getString(R.string.onboard_succeed_task_link_ofo)), titles)
        val sent = Parcels.unwrap<PairStoreAccountData>(start.nav.currentBackStackEntry!!.arguments!!.getParcelable<Parcelable>("pair_store_account_data"))
        val facility = backend.withState { s -> s.rows("storeLinks").single { it.str("ofoSlug") == "eleme-retail" }.let { s.row("stores", it.str("storeId"))!!.str("facilityId") } }
        assertEquals(facility, sent.facilityID)
        // home, under the flow since it found no facility, follows the new one: its page loads for it
        start.until { backend.requests("Content").any { facility!! in it.body } }
        assertTrue(backend.requests("Content").any { facility!! in it.body })
    }
}
