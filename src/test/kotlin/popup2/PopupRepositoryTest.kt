package popup2

import signin.signedInHttp
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import analytics.CompositeAnalytics
import api.RestClientDelegate
import app.analytics.setup.AnalyticsTracker
import app.config.AppInfo
import app.network.UnifiedApiClient
import app.outcome.Facility
import app.outcome.ImmutableFacility
import app.outcome.Store2
import backend.Backend
import com.google.gson.JsonParser
import graphql.GraphQLClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import organization2.OrganizationRepository
import retrofit2.Retrofit
import tracking.TrackingRepository
import tracking2.TrackingDataSource
import java.lang.reflect.Proxy

/**
 * C3: the home pop-ups come from the backend's GetPopupItems for the selected facility and its
 * stores; without an organization no query is sent and the load fails.
 */
@RunWith(AndroidJUnit4::class)
class PopupRepositoryTest {
    private lateinit var backend: Backend
    private lateinit var client: UnifiedApiClient
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val facility = ImmutableFacility(
        "fac-1", "Shop", null, "Shop", false, "Asia/Shanghai", "zh-CN", true, true, "org-1",
        listOf(Store2("store-1", "Brand", "brand-1", "fac-1")), emptyList(),
    )

    @Before
    fun setUp() {
        backend = Backend().start()
        val http = signedInHttp(backend)
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()
        client = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
        backend.withState { state ->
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
    fun tearDown() = backend.close()

    /** An organization repository that knows only the user's organization and selected facility. */
    private fun organizations(orgId: String, selected: Facility?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getUserOrganizationId" -> orgId
                "getSelectedFacility" -> selected
                else -> throw UnsupportedOperationException(method.name)
            }
        } as OrganizationRepository

    private fun repository(orgId: String) = PopupRepository(
        client,
        organizations(orgId, facility),
        AnalyticsTracker(CompositeAnalytics(emptyList()), false),
        app.getSharedPreferences("popups", Context.MODE_PRIVATE),
        TrackingRepository(object : TrackingDataSource {
            override suspend fun track(eventName: String, properties: LinkedHashMap<String, String>) = throw UnsupportedOperationException()
        }, AppInfo(app)),
    )

    @Test
    fun loadsThePopupsOfTheSelectedFacility() = runBlocking {
        val state = repository("org-1").getPopupItems()
        val items = (state as PopupState.Success).menuItems
        assertEquals(listOf("ads-a", "ads-b"), items.map { it.businessKey })
    }

    @Test
    fun withoutAnOrganizationNoQueryIsSent() = runBlocking {
        val state = repository("").getPopupItems()
        assertTrue(state is PopupState.Failure.Other)
        assertEquals(0, backend.requests("GetPopupItems").size)
    }
}
