package popup2

import androidx.preference.PreferenceManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import analytics.CompositeAnalytics
import app.analytics.setup.AnalyticsTracker
import app.config.AppInfo
import app.errors.ErrorCallback
import app.facility.StoreRepository
import app.organization.OrganizationNetworkDataSource
import com.google.gson.JsonParser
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
 * C3: the home pop-ups come from the backend's GetPopupItems for the selected facility and its
 * stores, through the organization repository as the root component builds it (the legacy
 * facility store, the flag being off); a user whose roles name no organization sends no query.
 */
@RunWith(AndroidJUnit4::class)
class PopupRepositoryTest {
    private val world = SignInWorld()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(world.app)
    private val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"

    @Before
    fun setUp() {
        val tokens = world.backend.hooks.issueTokens(owner)
        world.session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        prefs.edit().putString("key_current_facility_id", "fac-1").commit()
        world.backend.withState { state ->
            listOf("fac-1" to "ads-a", "fac-1" to "ads-b", "fac-2" to "ads-other").forEach { (facilityId, key) ->
                state.insert("popups", JsonParser.parseString(
                    """{"facilityId":"$facilityId","businessKey":"$key","title":"T $key","body":"B","confirmText":"OK",
                    "cancelText":"No","trackingProduct":"p","trackingProductType":"t","ranking":1,
                    "image":"http://127.0.0.1/a.png","actionLink":"otter://open_home_page","occurrence":"DAILY",
                    "eventTrackingParams":[],"type":"IMAGE"}""").asJsonObject)
            }
        }
    }

    @After
    fun tearDown() = world.close()

    private fun repository(): PopupRepository {
        val organizations = OrganizationRepositoryImpl(
            StoreRepository(world.router, object : ErrorCallback { override fun onError(error: Throwable) {} }, prefs),
            organization.OrganizationRepository(OrganizationNetworkDataSource(world.client), prefs, world.analyticsSink),
            MenuRepository(MenuNetworkDataSource(world.client)), world.store)
        organizations.getFacilities().blockingGet()
        return PopupRepository(world.client, organizations, AnalyticsTracker(CompositeAnalytics(emptyList()), false), prefs,
            TrackingRepository(TrackingNetworkDataSource(world.client), AppInfo(world.app)))
    }

    @Test
    fun loadsThePopupsOfTheSelectedFacility() = runBlocking {
        // The owner is the licensee of org-1, whose facilities are CSS facilities.
        world.backend.withState { state ->
            state.insert("roles", JsonParser.parseString(
                """{"id":"role-licensee-1","userId":"$owner","name":"Otter Licensee",
                "resources":[{"resourceId":"org-1","type":"ORGANIZATION"}]}""").asJsonObject)
        }
        val state = repository().getPopupItems()
        val items = (state as PopupState.Success).menuItems
        assertEquals(listOf("ads-a", "ads-b"), items.map { it.businessKey })
    }

    @Test
    fun withoutAnOrganizationNoQueryIsSent() = runBlocking {
        val state = repository().getPopupItems()
        assertTrue(state is PopupState.Failure.Other)
        assertEquals(0, world.backend.requests("GetPopupItems").size)
    }
}
