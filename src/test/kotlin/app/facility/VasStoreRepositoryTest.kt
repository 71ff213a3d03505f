/*
 * Builds VasStoreRepository from four parts: an ApiClientRouter that uses the same client for both
 * routes and a ConfigStore proxy that answers every call with an empty string; an error callback
 * that collects errors; a "vas" preferences file; and a subject the test drives as the network's
 * downgrade state. The first test checks that a call without an organization is refused, and that
 * linking is repeatable and keeps the store id. The second pushes a downgrade and then a recovery,
 * and polls the saved id.
 */
package app.facility

import signin.signedInHttp
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.errors.ErrorCallback
import app.model3.ValueAddedServiceType
import app.network.DowngradeState
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import backend.Backend
import belnovel.ConfigStore
import graphql.GraphQLClient
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import result.Failure
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/**
 * Value-added services on the home page: the facility's VAS store is linked through the
 * backend's GetEligibleStoreForVAS and its id kept; a missing organization is refused without a
 * call; when the network recovers from a downgrade the last store is linked again.
 */
@RunWith(AndroidJUnit4::class)
class VasStoreRepositoryTest {
    private lateinit var backend: Backend
    private lateinit var repository: VasStoreRepository
    /**
     * A PublishSubject only reaches observers that are already subscribed, so the repository must
     * subscribe while it is built for the states pushed in the second test to reach it.
     */
    private val downgrades = PublishSubject.create<DowngradeState>()
    private val errors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        backend = Backend().start()
        val http = signedInHttp(backend)
        val client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http),
        )
        // No client features are routed to the pre-auth client.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, _, _ -> "" } as ConfigStore
        val app = ApplicationProvider.getApplicationContext<Application>()
        repository = VasStoreRepository(
            ApiClientRouter(client, client, config),
            object : ErrorCallback { override fun onError(error: Throwable) { errors += error } },
            app.getSharedPreferences("vas", Context.MODE_PRIVATE),
            downgrades,
        )
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun aMissingOrganizationIsRefusedWithoutACallAndTheFacilityStoreIsLinkedOnceAndItsIdKept() {
        // A null organization id fails at once; the message lists both arguments, "fac-1, null",
        // and no lookup request is sent.
        val result = repository.linkStore("fac-1", null, ValueAddedServiceType.VAS_XCD).blockingGet()
        assertEquals("empty parameters: fac-1, null", (result as Failure).error.message)
        assertEquals(0, backend.requests("GetEligibleStoreForVAS").size)
        assertEquals("", repository.savedStoreId())

        val first = repository.linkStore("fac-1", "org-1", ValueAddedServiceType.VAS_XCD).blockingGet()
        // Linking twice gives the same store id, and that id is the one kept in preferences.
        val second = repository.linkStore("fac-1", "org-1", ValueAddedServiceType.VAS_XCD).blockingGet()
        assertTrue(first.value!!.isNotEmpty())
        assertEquals(first.value, second.value)
        assertEquals(first.value, repository.savedStoreId())
    }

    @Test
    fun aRecoveredNetworkLinksTheLastStoreAgain() {
        val linked = repository.linkStore("fac-1", "org-1", ValueAddedServiceType.VAS_XCD).blockingGet().value
        // The saved id is cleared, so it can only come back through the relink that follows the
        // recovery.
        repository.saveStoreId("")
        // A downgrade is pushed before the recovery, so the repository sees a recovery that
        // follows a downgrade.
        downgrades.onNext(DowngradeState.DOWNGRADED)
        downgrades.onNext(DowngradeState.RECOVERED)
        // The relink runs on its own thread, so the saved id is polled every 20 ms for up to five
        // seconds; on timeout the assertion below reports both values.
        val deadline = System.currentTimeMillis() + 5000
        while (repository.savedStoreId() != linked && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(linked, repository.savedStoreId())
        assertTrue(errors.isEmpty())
    }
}
