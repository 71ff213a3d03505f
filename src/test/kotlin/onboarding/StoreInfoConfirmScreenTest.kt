package onboarding

import android.widget.Button
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * D6 from the start: after authorising an Ele.me retail store (new-printer entrance), confirming
 * the suggested store links it on the backend and the app goes to the Me tab.
 */
@RunWith(AndroidJUnit4::class)
class StoreInfoConfirmScreenTest {
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun confirmingTheSuggestionLinksTheStore() {
        val start = SignedInStart(backend).home()
        start.toSyncStoreInfo(R.string.service_name_eleme_retial)
        start.inDialog(R.id.button_confirm).performClick()
        start.at(R.id.storeInfoConfirmFragment).requireView().findViewById<Button>(R.id.primary_button).performClick()
        start.until { start.nav.currentDestination?.id != R.id.storeInfoConfirmFragment }
        assertEquals(R.id.accountFragment, start.nav.currentDestination?.id)
        assertTrue(backend.state.db.getAsJsonArray("storeLinks").any { it.asJsonObject["ofoSlug"].asString == "eleme-retail" })
    }
}
