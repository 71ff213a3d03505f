/*
 * Drives OnboardingRepository.updateFacility against a started Backend, through an ApiClientRouter
 * that is given the same UnifiedApiClient for both of its client slots. The Retrofit side converts
 * with a Gson that has the onboarding create-facility adapters registered and returns RxJava3
 * types. Errors the repository hands to its ErrorCallback are collected in errors. facilityNames
 * reads the permitted facilities back through the GraphQL FetchUserResourcesQuery, so each test
 * can compare the facility list with what updateFacility did.
 */
package app.facility

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.content.model.FetchUserResourcesQuery
import app.errors.ErrorCallback
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import backend.Backend
import com.google.gson.GsonBuilder
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersOnboardingCreateFacilityRequest
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersOnboardingCreateFacilityResponse
import belnovel.ConfigStore
import graphql.GraphQLClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import result.Failure
import result.Result
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * D10 (create a facility): the new facility is created in the organization and comes back in the
 * next facilities load; a name already used in the organization is refused and the error reported.
 */
@RunWith(AndroidJUnit4::class)
class OnboardingRepositoryTest {
    private lateinit var backend: Backend
    private lateinit var client: UnifiedApiClient
    private lateinit var repository: OnboardingRepository
    /**
     * Collects every Throwable passed to the ErrorCallback; JUnit 4 makes a new instance per test,
     * so each test starts with an empty list.
     */
    private val errors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        backend = Backend().start()
        val http = signedInHttp(backend)
        // The app's Gson (OtterAppComponent) registers the same two adapters.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonAdaptersOnboardingCreateFacilityRequest())
            .registerTypeAdapterFactory(GsonAdaptersOnboardingCreateFacilityResponse())
            .create()
        // One client serves both REST (converted by the Gson above) and GraphQL calls.
        client = UnifiedApiClient(
            RestClientDelegate(
                Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build(),
            ),
            GraphQLClient(backend.graphqlUrl, http),
        )
        // A dynamic proxy for ConfigStore that answers the empty string to every method call,
        // whatever the method.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, _, _ -> "" } as ConfigStore
        repository = OnboardingRepository(
            ApiClientRouter(client, client, config),
            object : ErrorCallback { override fun onError(error: Throwable) { errors += error } },
        )
    }

    @After
    fun tearDown() = backend.close()

    /**
     * The !! operators throw NullPointerException if the viewer has no permitted facilities, no
     * edges, or a null edge or node.
     */
    private fun facilityNames() =
        client.executeQueryRx(FetchUserResourcesQuery()).blockingGet()
            .viewer.permittedFacilities!!.edges!!.map { it!!.node!!.name }

    @Test
    fun aCreatedFacilityAppearsInTheNextFacilitiesLoad() {
        // The single result is cast to Result; its value, checked below as a non-empty String, is
        // what a successful create returns.
        val created = repository.updateFacility("org-1", "新店（徐汇）", "zh_cn").blockingGet() as Result<*>
        assertTrue(created.isSuccess)
        assertTrue((created.value as String).isNotEmpty())
        val names = facilityNames()
        // size > 1 shows the facility already in the organization is still listed beside the new
        // one; the list is the failure message.
        assertTrue(names.toString(), "新店（徐汇）" in names && names.size > 1)
    }

    @Test
    fun aNameAlreadyUsedIsRefusedAndReported() {
        // Reusing the first existing name makes the create request a duplicate within org-1.
        val existing = facilityNames().first()
        val result = repository.updateFacility("org-1", existing, "zh_cn").blockingGet()
        assertTrue(result is Failure<*>)
        assertEquals(1, errors.size)
        // Names that are still distinct after the refused call show no second facility with that
        // name was added.
        assertEquals(facilityNames().size, facilityNames().distinct().size)
    }
}
