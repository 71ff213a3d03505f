/*
 * Builds PopupRepository for a signed-in owner with fac-1 stored as the current facility. It sits
 * on an OrganizationRepositoryImpl whose facilities are loaded before the popup repository is
 * made. The test checks that getPopupItems sends no GetPopupItems request once the backend's roles
 * no longer name an organization for the user. Analytics uses an empty composite, and tracking
 * uses a repository on the same client.
 */
package popup2

import androidx.preference.PreferenceManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import analytics.CompositeAnalytics
import app.analytics.setup.AnalyticsTracker
import app.config.AppInfo
import app.errors.ErrorCallback
import app.facility.StoreRepository
import app.organization.OrganizationNetworkDataSource
import backend.str
import kotlinx.coroutines.runBlocking
import menu.data.MenuNetworkDataSource
import menu2.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import organization2.OrganizationRepositoryImpl
import signin.SignInWorld
import tracking.TrackingRepository
import tracking2.TrackingNetworkDataSource

/**
 * The home pop-ups come from the backend's GetPopupItems for the selected facility and its
 * stores (from the start: com/.../home/HomePopupTest), through the organization repository as the
 * root component builds it (the legacy facility store, the flag being off); a user whose roles name
 * no organization sends no query.
 */
@RunWith(AndroidJUnit4::class)
class PopupRepositoryTest {
    private val world = SignInWorld()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(world.app)
    private val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"

    /**
     * Runs before each test, so the account and the stored facility exist when repository() is
     * called.
     */
    @Before
    fun setUp() {
        val tokens = world.backend.hooks.issueTokens(owner)
        world.session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        prefs.edit().putString("key_current_facility_id", "fac-1").commit()
    }

    @After
    fun tearDown() = world.close()

    private fun repository(): PopupRepository {
        val organizations = OrganizationRepositoryImpl(
            StoreRepository(world.router, object : ErrorCallback { override fun onError(error: Throwable) {} }, prefs),
            organization.OrganizationRepository(OrganizationNetworkDataSource(world.client), prefs, world.analyticsSink),
            MenuRepository(MenuNetworkDataSource(world.client)), world.store)
        // Blocks until facilities are fetched, so the popup repository is built on loaded
        // organization state.
        organizations.getFacilities().blockingGet()
        return PopupRepository(world.client, organizations, AnalyticsTracker(CompositeAnalytics(emptyList()), false), prefs,
            TrackingRepository(TrackingNetworkDataSource(world.client), AppInfo(world.app)))
    }

    @Test
    fun withoutAnOrganizationNoQueryIsSent() = runBlocking {
        // Removes the licensee role rows before the repository is built, so the facility fetch
        // that follows sees the reduced roles.
        world.backend.withState { state -> state.remove("roles") { it.str("name") == "Otter Licensee" } }
        val state = repository().getPopupItems()
        // The result is the Failure.Other state, and the backend's request log holds no
        // GetPopupItems call.
        assertTrue(state is PopupState.Failure.Other)
        assertEquals(0, world.backend.requests("GetPopupItems").size)
    }
}
