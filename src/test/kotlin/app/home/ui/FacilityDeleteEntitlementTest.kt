package app.home.ui

import android.view.View
import android.widget.ImageView
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.OrderDetailsFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import refund.UnentitledDialog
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
 * Entitlement check from the app's start: the home facility sheet's delete runs only for a
 * facility whose entitled features are all free; a facility entitled to a paid feature is kept (the
 * tap does nothing), one with no entitlement is deactivated. An order accepted without the OFO API
 * entitlement raises the unentitled dialog.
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

    /**
     * The order details' accept on a facility whose OFO API entitlements are all off raises the
     * unentitled dialog (its text is not in the tree: the layout's message is empty; its header is the code's image).
     */
    @Test
    fun acceptingAnOrderWithoutOfoApiEntitlementRaisesTheUnentitledDialog() {
        val feed = valnevan.ordersTab(start.app, backend)
        valnevan.card(feed, "张先生").findViewById<View>(R.id.container_order_item).performClick()
        val details = { feed.parentFragmentManager.primaryNavigationFragment as? OrderDetailsFragment }
        start.until { details()?.binding != null && backend.requests("GetEntitlements").any { "ofoapi-count" in it.body } }
        repeat(5) { start.idle(); Thread.sleep(100) } // the answer reaches the view model
        details()!!.binding!!.bottomSection.binding.buttonPrimary.performClick()
        start.until { ShadowDialog.getLatestDialog() is UnentitledDialog }
        val dialog = ShadowDialog.getLatestDialog() as UnentitledDialog
        assertTrue(dialog.isShowing)
        val header = dialog.findViewById<ImageView>(R.id.dialog_order_ofo_api_unentitled_header)
        assertEquals(R.drawable.orders_ofo_api, shadowOf(header.drawable).createdFromResId)
    }
}
