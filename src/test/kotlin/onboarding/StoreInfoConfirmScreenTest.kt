package onboarding

import android.widget.Button
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the start: home's "new store", the new-printer entrance, Ele.me retail, its store id and
 * the platform's authorisation reach the suggested store; confirming it links a store of the
 * facility to the platform and the app goes on to the Me tab.
 */
@RunWith(AndroidJUnit4::class)
class StoreInfoConfirmScreenTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun confirmingTheSuggestionLinksTheStore() {
        start.nonCssFacility()
        start.home()
        start.toSyncStoreInfo(R.string.service_name_eleme_retial)
        (start.inDialog(R.id.button_confirm) as Button).performClick()
        (start.at(R.id.storeInfoConfirmFragment) as StoreInfoConfirmFragment).requireView().findViewById<Button>(R.id.primary_button).performClick()
        start.at(R.id.accountFragment)

        val linked = backend.withState { s -> s.rows("storeLinks").filter { it.str("ofoSlug") == "eleme-retail" }.map { s.row("stores", it.str("storeId"))!!.str("facilityId") } }
        assertEquals(listOf("fac-1"), linked)
    }
}
