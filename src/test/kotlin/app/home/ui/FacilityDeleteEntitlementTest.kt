package app.home.ui

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.google.gson.JsonPrimitive
import com.valrerio.otter_merchant.R
import onboarding.SignedInStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * I7 (entitlement check) from the app's start: the home facility sheet's delete runs only for a
 * facility whose entitled features are all free; a facility entitled to a paid feature is kept (the
 * tap does nothing), one with no entitlement is deactivated.
 */
@RunWith(AndroidJUnit4::class)
class FacilityDeleteEntitlementTest {
    private val backend = Backend().start()
    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    /** The seeded facility as a merchant's own (not CSS) one, so its sheet offers delete. */
    private fun tapDelete() {
        backend.withState { s -> s.rows("facilities").forEach { it.add("isCssFacility", JsonPrimitive(false)) } }
        start.home()
        val delete = start.facilitySheet().findViewById<View>(R.id.action_delete)!!
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        repeat(10) { start.idle(); Thread.sleep(100) }
    }

    @Test
    fun aFacilityEntitledToAPaidFeatureIsNotDeleted() {
        backend.hooks.grantEntitlement("fac-1", "ChinaOtter.PrintSegment")
        tapDelete()
        start.until { backend.requests("GetEntitlements").isNotEmpty() }
        repeat(5) { start.idle(); Thread.sleep(100) }
        assertTrue(backend.requests("DeactivateFacility").isEmpty())
        assertEquals(R.id.homeFragment, start.nav.currentDestination?.id)
    }

    @Test
    fun aFacilityWithoutEntitlementsIsDeactivated() {
        tapDelete()
        start.until { backend.requests("DeactivateFacility").isNotEmpty() }
        assertEquals(1, backend.requests("DeactivateFacility").size)
        assertEquals(false, backend.state.rows("facilities").single { it.get("id").asString == "fac-1" }.get("isActive").asBoolean)
    }
}
