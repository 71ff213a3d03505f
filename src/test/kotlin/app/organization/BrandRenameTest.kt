/*
 * Builds an API client on the local Backend from a signed-in OkHttp client, a Gson with the brand
 * adapter and a GraphQL client. It then renames a brand through
 * OrganizationNetworkDataSource.fetchOrganization. setUp makes a new backend and client for each
 * test, and tearDown closes the backend. The unknown brand is tried first, so the POST count can
 * show that the failed attempt sent no POST request.
 */
package app.organization

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.network.UnifiedApiClient
import backend.Backend
import com.google.gson.GsonBuilder
import com.zaldavan.internal.android.network.models.organization.BootstrapMenuRequest
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersOrganizationBrand
import graphql.GraphQLClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Rename a brand: the brand is read, renamed and saved, and the next read shows the new
 * name; renaming a brand the backend doesn't know fails and saves nothing.
 */
@RunWith(AndroidJUnit4::class)
class BrandRenameTest {
    private lateinit var backend: Backend
    private lateinit var client: UnifiedApiClient
    private lateinit var source: OrganizationNetworkDataSource

    @Before
    fun setUp() {
        backend = Backend().start()
        val http = signedInHttp(backend)
        // The app's Gson (OtterAppComponent) registers the same adapter.
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonAdaptersOrganizationBrand()).create()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        client = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
        source = OrganizationNetworkDataSource(client)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun anUnknownBrandIsNotRenamedAndARenamedBrandIsReadBackWithItsNewName() {
        // brand-x is not in the backend; the test only needs some error, not a particular one.
        val error = runCatching { source.fetchOrganization("brand-x", "新品牌").blockingGet() }.exceptionOrNull()
        assertTrue(error != null)
        // The seeded brand-1 must still carry its old name after the failed rename.
        assertEquals("示例面馆", client.getBrand("brand-1").blockingGet().name())
        assertEquals(0, backend.requests().count { it.method == "POST" })

        val saved = source.fetchOrganization("brand-1", "示例面馆（新）").blockingGet()
        // The result's text doubles as the failure message, so a mismatch shows what came back.
        assertTrue(saved.toString(), saved.toString().contains("示例面馆（新）"))
        val read: BootstrapMenuRequest = client.getBrand("brand-1").blockingGet()
        assertEquals("示例面馆（新）", read.name())
        assertEquals("org-1", read.organizationId())
    }
}
