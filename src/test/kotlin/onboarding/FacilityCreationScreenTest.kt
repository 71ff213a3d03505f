package onboarding

import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the start: home finds no facility for the merchant, so it creates one for the
 * organization (POST /onboarding/organizations/{organizationId}/facilities on the stand-in),
 * reloads the facilities, selects the new one and shows it.
 */
@RunWith(AndroidJUnit4::class)
class FacilityCreationScreenTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun aMerchantWithoutAFacilityGetsOneCreatedAndShown() {
        start.nonCssFacility()
        backend.withState { it.remove("facilities") { true } }
        start.home()

        val created = backend.withState { it.rows("facilities").single() }
        assertEquals("org-1", created.str("organizationId"))
        assertEquals(R.id.homeFragment, start.nav.currentDestination?.id)
        assertTrue(start.shown(created.str("name")!!))
    }
}
