/*
 * Builds OrganizationRepositoryImpl from four parts: a StoreRepository on the world's router, the
 * organization repository on the world's client, a MenuRepository and the world's store. The
 * default preferences hold fac-1 as the current facility. The tap test loads facilities,
 * subscribes to observeFacilities, then hosts the selection fragment through ScreenHost.inject,
 * which hands it a view model over the same repository and a presenter. A click on the second row
 * must change the selection the repository reports and the subscriber sees, and must record a
 * switch_facility event. Errors from StoreRepository are collected in errors, which the refused
 * test counts.
 */
package organization2

import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.errors.ErrorCallback
import app.facility.StoreRepository
import app.organization.OrganizationNetworkDataSource
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.selbelio.SelbeLioFragment
import com.zaldavan.otter.mobile.screen.selbelio.SelbeLioPresenter
import com.zaldavan.otter.mobile.screen.selbelio.SelbeLioViewModel
import menu.data.MenuNetworkDataSource
import menu2.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp
import signin.SignInWorld

/**
 * Switch the current facility: the facility selection screen with its presenter and view model
 * as the fragment component builds them, on the organization repository of the root component
 * (organizationLinkProvider; the legacy facility store, the revamp flag being off) and the stand-in
 * backend: a tapped facility becomes the selected one that its observers see, and the switch is
 * tracked; a refused load leaves nothing to select.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class FacilitySwitchTest {
    private val world = SignInWorld()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(world.app)
    private val errors = ArrayList<Throwable>()

    @After
    fun tearDown() {
        // Resets the injection hook so a later test's screens are not built with this test's
        // repository.
        ScreenHost.inject = {}
        world.close()
    }

    private fun repository(signedIn: Boolean): OrganizationRepository {
        // Only a signed-in run adds the owner's account to the session; otherwise requests go out
        // with no tokens for that user.
        if (signedIn) {
            val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
            val tokens = world.backend.hooks.issueTokens(owner)
            world.session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        }
        // Stored before the repository is built, so fac-1 is the starting selection.
        prefs.edit().putString("key_current_facility_id", "fac-1").commit()
        return OrganizationRepositoryImpl(
            StoreRepository(world.router, object : ErrorCallback { override fun onError(error: Throwable) { errors.add(error) } }, prefs),
            organization.OrganizationRepository(OrganizationNetworkDataSource(world.client), prefs, world.analyticsSink),
            MenuRepository(MenuNetworkDataSource(world.client)), world.store)
    }

    @Test
    fun aTappedFacilityBecomesTheSelectedOne() {
        val organizations = repository(signedIn = true)
        val loaded = organizations.getFacilities().blockingGet().value!!
        assertEquals(listOf("fac-1", "fac-2"), loaded.entries().map { it.facilityId })
        // Store selection marks a linked facility as a CSS one by this answer.
        assertTrue(organizations.isFacilityEnabled("fac-2"))
        // org-1 is the organization id, not a facility id, so it is not enabled.
        assertFalse(organizations.isFacilityEnabled("org-1"))
        // Subscribed before the click, so test() records the current facility and then the
        // switched one.
        val observed = organizations.observeFacilities().map { it.facilityId }.test()
        ScreenHost.inject = { f ->
            if (f is SelbeLioFragment) {
                ScreenHost.provide(f, SelbeLioViewModel(organizations, app.analytics.setup.AnalyticsTracker(world.analyticsSink, true)))
                SelbeLioPresenter(f)
            }
        }

        val host = ScreenHost.start(R.id.selbeLioFragment, bundleOf("analyticsPageName" to "QUICK_ENTRANCE"))
        val list = host.screen().requireView().findViewById<RecyclerView>(R.id.list)
        // Adapter position 1 is the second row, which is fac-2 in the loaded order.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Lets the posted work from the click run before the checks.
        ScreenHost.idle()

        assertEquals("fac-2", organizations.getSelectedFacility()!!.facilityId)
        assertEquals("fac-2", organizations.getSelectedFacilityId())
        // The observer got exactly two values: the starting fac-1, then fac-2.
        observed.assertValues("fac-1", "fac-2")
        assertTrue(world.events.toString(), world.events.contains("switch_facility"))
    }

    @Test
    fun aRefusedLoadLeavesNothingToSelect() {
        val organizations = repository(signedIn = false)
        // Without an account, the load yields an error state, and the ErrorCallback given to
        // StoreRepository receives exactly one error.
        assertTrue(organizations.getFacilities().blockingGet().error != null)
        assertEquals(1, errors.size)
        assertNull(organizations.getSelectedFacility())
    }
}
