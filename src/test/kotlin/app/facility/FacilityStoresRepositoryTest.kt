package app.facility

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bralanex.ChinaServiceSupplier
import app.bralanex.ServiceModelItem
import app.errors.ErrorCallback
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import app.order2.OrderActionManager
import app.outcome.OrganizationResource
import backend.Backend
import belnovel.ConfigStore
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.network.models.organization.OAuthRevokeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import result.Failure
import valnevan.orderClient
import java.lang.reflect.Proxy

/**
 * The facility's linked platform stores: each store of the facility brings its links
 * from the store-connection service (REST store links, then storesByIds for the revoke state), as
 * one model a link with the service's image; a deleted link is gone from the next load; a failed
 * lookup is a Failure that is reported.
 */
@RunWith(AndroidJUnit4::class)
class FacilityStoresRepositoryTest {
    private lateinit var backend: Backend
    private lateinit var client: UnifiedApiClient
    private lateinit var repository: FacilityStoresRepository
    private val errors = mutableListOf<Throwable>()
    private val errorCallback = object : ErrorCallback { override fun onError(error: Throwable) { errors += error } }

    @Before
    fun setUp() {
        backend = Backend().start()
        client = orderClient(backend)
        // No client features are routed to the pre-auth client.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, _, _ -> "" } as ConfigStore
        @Suppress("UNCHECKED_CAST")
        repository = FacilityStoresRepository(
            ApiClientRouter(client, client, config),
            errorCallback,
            ChinaServiceSupplier().get() as ImmutableMap<String, ServiceModelItem>,
        )
    }

    @After
    fun tearDown() = backend.close()

    /** The signed-in user's facilities, as the app loads them (GraphQL fetchUserResources). */
    private fun organization(): OrganizationResource {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("org", Context.MODE_PRIVATE)
        return OrderActionManager(client, null, null, null, null, null, errorCallback, client, prefs).loadActiveFacilities().blockingGet().value!!
    }

    private fun load(facilityId: String = "fac-1") =
        repository.getStoresForFacility(organization(), facilityId).blockingGet()

    @Test
    fun theFacilityLinkedStoresLoad() {
        val links = load().value!!.map { it as StoreLinkModelImpl }
        assertEquals(listOf("link-1", "link-2"), links.map { it.accountInfo().storeLinkId })
        assertTrue(links[0].isMeituan && links[1].isEleme)
        assertEquals(listOf(R.drawable.ic_ofo_meituan, R.drawable.ic_ofo_eleme), links.map { it.status() })
        // The revoke state comes from storesByIds; a link without one keeps none.
        assertEquals(OAuthRevokeType.OAUTH_REVOKE_TYPE_NONE, links[0].accountInfo().oAuthRevokeInfo!!.oAuthRevokeType)
        assertNull(links[1].accountInfo().oAuthRevokeInfo)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aDeletedLinkIsGoneFromTheNextLoad() {
        val eleme = load().value!![1]!!.accountInfo()
        client.deleteStoreLinks(eleme).blockingAwait()
        assertEquals(listOf("link-1"), load().value!!.map { it!!.accountInfo().storeLinkId })
    }

    @Test
    fun noOrganizationIsAFailureWithoutACallAndAFailedLookupIsAReportedFailure() {
        val none = repository.getStoresForFacility(null, "fac-1").blockingGet()
        assertEquals("organizationResource is null", (none as Failure).error.message)
        assertTrue(backend.requests("/stores/store-1/storelinks/v2").isEmpty() && errors.isEmpty())

        backend.hooks.failNext("/stores/store-1/storelinks/v2", 500)
        val result = load()
        assertTrue(result is Failure)
        assertEquals(listOf(result.error), errors)
    }
}
