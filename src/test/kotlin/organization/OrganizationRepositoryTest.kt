/*
 * Builds an OrganizationRepository over a UnifiedApiClient whose OkHttp interceptor either adds a
 * bearer token for a backend-issued user or sends requests bare. The test then checks the facility
 * load and the selection stored in shared preferences. The stored id fac-2 resolves only after
 * fetchOrganizationResource has loaded the facilities; before that, findSelectedFacility returns
 * null.
 */
package organization

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.analytics.Analytics
import app.network.UnifiedApiClient
import app.organization.OrganizationNetworkDataSource
import backend.Backend
import graphql.GraphQLClient
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/**
 * The organization store (revamp path of the organization repository): it loads the signed-in
 * user's facilities from the backend, keeps them as state and resolves the stored selection.
 */
@RunWith(AndroidJUnit4::class)
class OrganizationRepositoryTest {
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /**
     * Both variants issue a token, but only signedIn attaches it. Each call rewrites the same
     * "org" preferences file, so both repositories find fac-2 stored.
     */
    private fun repository(signedIn: Boolean): OrganizationRepository {
        val token = backend.hooks.issueTokens("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001").accessToken
        val http = OkHttpClient.Builder().addInterceptor {
            it.proceed(if (signedIn) it.request().newBuilder().header("Authorization", "Bearer $token").build() else it.request())
        }.build()
        val client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http))
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("org", Context.MODE_PRIVATE)
        prefs.edit().putString("key_current_facility_id", "fac-2").commit()
        // A dynamic proxy that answers every Analytics call with null, so tracking does nothing.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics
        return OrganizationRepository(OrganizationNetworkDataSource(client), prefs, analytics)
    }

    @Test
    fun aRefusedLoadLeavesNoFacilitiesAndTheUsersFacilitiesLoadAndTheStoredSelectionResolves() {
        val refused = repository(signedIn = false)
        // Without the Authorization header the load still emits a value, but it has no entries,
        // and nothing can be selected.
        assertTrue(refused.fetchOrganizationResource().blockingGet().value!!.entries().isEmpty())
        assertEquals(null, refused.findSelectedFacility())

        val repository = repository(signedIn = true)
        // Before any load, the stored fac-2 does not resolve.
        assertEquals(null, repository.findSelectedFacility())
        val loaded = repository.fetchOrganizationResource().blockingGet().value!!
        assertEquals(listOf("fac-1", "fac-2"), loaded.entries().map { it.getFacilityId() })
        // The loaded resource is the same value the repository keeps as its state.
        assertEquals(loaded, repository.getOrganizationState())
        assertEquals("fac-2", repository.findSelectedFacility()!!.getFacilityId())
        // fac-1 is among the loaded facilities and fac-x is not, which decides the enabled answer.
        assertTrue(repository.isFacilityEnabled("fac-1"))
        assertFalse(repository.isFacilityEnabled("fac-x"))
    }
}
