package organization2

import androidx.preference.PreferenceManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.errors.ErrorCallback
import app.facility.StoreRepository
import app.organization.OrganizationNetworkDataSource
import menu.data.MenuNetworkDataSource
import menu2.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import signin.SignInWorld

/**
 * A7 (switch the current facility), on the organization repository the screens get from the root
 * component (organizationLinkProvider; the legacy facility store, the revamp flag being off): the
 * user's facilities load from the backend (each known CSS facility counts as enabled), and a switch
 * becomes the selected facility that its observers see; a refused load leaves nothing to select.
 */
@RunWith(AndroidJUnit4::class)
class FacilitySwitchTest {
    private val world = SignInWorld()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(world.app)
    private val errors = ArrayList<Throwable>()

    @After
    fun tearDown() = world.close()

    private fun repository(signedIn: Boolean): OrganizationRepository {
        if (signedIn) {
            val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
            val tokens = world.backend.hooks.issueTokens(owner)
            world.session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        }
        prefs.edit().putString("key_current_facility_id", "fac-1").commit()
        return OrganizationRepositoryImpl(
            StoreRepository(world.router, object : ErrorCallback { override fun onError(error: Throwable) { errors.add(error) } }, prefs),
            organization.OrganizationRepository(OrganizationNetworkDataSource(world.client), prefs, world.analyticsSink),
            MenuRepository(MenuNetworkDataSource(world.client)), world.store)
    }

    @Test
    fun aSwitchedFacilityBecomesTheSelectedOne() {
        val organizations = repository(signedIn = true)
        val loaded = organizations.getFacilities().blockingGet().value!!
        assertEquals(listOf("fac-1", "fac-2"), loaded.entries().map { it.facilityId })
        // Store selection marks a linked facility as a CSS one by this answer.
        assertTrue(organizations.isFacilityEnabled("fac-2"))
        assertFalse(organizations.isFacilityEnabled("org-1"))
        val observed = organizations.observeFacilities().map { it.facilityId }.test()

        organizations.setSelectedFacility(organizations.getCachedOrganizations()!!.entries().first { it.facilityId == "fac-2" })

        assertEquals("fac-2", organizations.getSelectedFacility()!!.facilityId)
        assertEquals("fac-2", organizations.getSelectedFacilityId())
        observed.assertValues("fac-1", "fac-2")
    }

    @Test
    fun aRefusedLoadLeavesNothingToSelect() {
        val organizations = repository(signedIn = false)
        assertTrue(organizations.getFacilities().blockingGet().error != null)
        assertEquals(1, errors.size)
        assertNull(organizations.getSelectedFacility())
    }
}
