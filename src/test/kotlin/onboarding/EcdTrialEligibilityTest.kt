/*
 * Checks EcdRepository.fetchEcdDetails against the local backend, through a Retrofit set up with
 * an RxJava 3 call adapter and a Gson that holds the generated response adapter. The repository
 * reports failures to an ErrorCallback, which collects them into a list so each check can count
 * reported errors. The check helper blocks on the single that fetchEcdDetails returns.
 */
package onboarding

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.errors.ErrorCallback
import app.facility.EcdRepository
import app.network.UnifiedApiClient
import backend.Backend
import com.google.gson.GsonBuilder
import com.zaldavan.internal.android.network.models.ecd.GetFreeTrialEligibleStateResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetFreeTrialEligibleStateResponse
import graphql.GraphQLClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * ECD free trial: the trial screen's eligibility check answers eligible for a facility that
 * never had the trial, refuses one that used it with FREE_TRIAL_USED, and turns a failed check into
 * a failed result that is also reported.
 */
@RunWith(AndroidJUnit4::class)
class EcdTrialEligibilityTest {
    private lateinit var backend: Backend
    private lateinit var repository: EcdRepository
    /**
     * Filled by the repository's error callback. Its size shows whether a failure was reported,
     * and an ineligible answer must not add to it.
     */
    private val errors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        // A fresh backend is started before the HTTP client and Retrofit are pointed at its URLs.
        backend = Backend().start()
        val http = signedInHttp(backend)
        // The app's Gson (OtterAppComponent) registers the same adapter.
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonAdaptersGetFreeTrialEligibleStateResponse()).create()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        repository = EcdRepository(
            UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http)),
            object : ErrorCallback { override fun onError(error: Throwable) { errors += error } },
        )
    }

    @After
    fun tearDown() = backend.close()

    /**
     * blockingGet would rethrow an error from the single, so a failed check must arrive as a
     * result value for the last case to reach its asserts.
     */
    private fun check(facilityId: String) = repository.fetchEcdDetails(facilityId, "FACILITY").blockingGet()

    @Test
    fun aFacilityIsEligibleUntilItHasUsedItsTrialAndAFailedCheckIsAFailedResultThatIsReported() {
        // On success, value() holds the parsed response, and fac-1 has never had the trial.
        val fresh = check("fac-1").value() as GetFreeTrialEligibleStateResponse
        assertTrue(fresh.isEligible)

        val used = check("fac-2").value() as GetFreeTrialEligibleStateResponse
        assertFalse(used.isEligible)
        // A used trial is an answer, not a failure: it comes back ineligible with FREE_TRIAL_USED,
        // and the error list stays empty.
        assertEquals(GetFreeTrialEligibleStateResponse.ErrorCode.FREE_TRIAL_USED, used.error())
        assertEquals(0, errors.size)

        // The check for fac-x fails. It yields a result whose isSuccess is false, and exactly one
        // error reaches the callback.
        val result = check("fac-x")
        assertFalse(result.isSuccess)
        assertEquals(1, errors.size)
    }
}
