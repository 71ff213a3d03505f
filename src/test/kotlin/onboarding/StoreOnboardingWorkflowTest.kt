/*
 * Each test starts its own backend and wires a UnifiedApiClient, which sends REST calls through
 * Retrofit and GraphQL calls through GraphQLClient over one signed-in HTTP client, into a
 * ConnectionRepository. startWorkflow opens a Meituan onboarding workflow for org-1 and fac-1 and
 * returns its id. Tests that expect a suggested store then call fetchOptionalFlaggedResult for
 * that id before building the view model; the error test skips that call. confirmViewModel injects
 * a reflective OrganizationRepository that reads facilities from the backend and records every
 * selected facility. After each blocking Rx call the main looper is drained before the LiveData is
 * read.
 */
package onboarding

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.content.model.StartOfoStoreOnboardingWorkflowMutation
import app.errors.ErrorCallback
import app.facility.ConnectionRepository
import app.model3.EntityCreationSource
import app.model3.OfoStoreOnboardingInput
import app.model3.StoreTenantType
import app.network.UnifiedApiClient
import backend.Backend
import com.apollographql.apollo3.api.Optional
import graphql.GraphQLClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import analytics.CompositeAnalytics
import app.analytics.setup.AnalyticsTracker
import app.content.model.FetchUserResourcesQuery
import app.outcome.Facility
import app.outcome.OrganizationResource
import app.onboarding2.OnboardingEntrance
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmViewModel
import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.ViewModelMapper
import io.reactivex.rxjava3.core.Single
import organization2.OrganizationRepository
import result.SingleValue
import java.lang.reflect.Proxy
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Linking a platform store (the linking itself runs from the start in
 * StoreInfoConfirmScreenTest): accepting the suggestion selects the linked store's facility,
 * rejecting it links nothing, confirming before the authorisation shows the error; another
 * organisation's workflow is refused and reported.
 */
@RunWith(AndroidJUnit4::class)
class StoreOnboardingWorkflowTest {
    /**
     * Set in setUp rather than at declaration, so each test gets a fresh backend, client and
     * repository.
     */
    private lateinit var backend: Backend
    private lateinit var api: UnifiedApiClient
    private lateinit var repository: ConnectionRepository
    /**
     * Filled by the repository's ErrorCallback. JUnit 4 creates a new instance for each test
     * method, so the list starts empty in every test.
     */
    private val errors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        // The backend starts first because both the signed-in client and the Retrofit base URL
        // read from it.
        backend = Backend().start()
        val http = signedInHttp(backend)
        // Built on the same signed-in client as the GraphQL side, so REST and GraphQL calls carry
        // the same session.
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()
        api = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
        // The anonymous callback only collects errors. The last test counts them to check that a
        // refusal is reported exactly once.
        repository = ConnectionRepository(api, object : ErrorCallback { override fun onError(error: Throwable) { errors += error } })
    }

    /**
     * Closes the backend that setUp started for this test.
     */
    @After
    fun tearDown() = backend.close()

    /**
     * Blocks until the mutation answers and keeps only the workflow id. The organisation is always
     * org-1, so a later lookup under org-2 refers to another organisation's workflow.
     */
    private fun startWorkflow(): String = api.executeMutationRx(
        StartOfoStoreOnboardingWorkflowMutation(
            OfoStoreOnboardingInput(
                "org-1", Optional.Present("fac-1"), "meituan", "meituan-oauth", "zh_cn",
                Optional.Present(StoreTenantType.DELIVERY), EntityCreationSource.CHINA_OTTER, Optional.Absent,
            ),
        ),
    ).blockingGet().startOfoStoreOnboardingWorkflow.workflowId

    /** The store-info-confirm view model with the facility store on the backend's facilities. */
    private fun confirmViewModel(workflowId: String, selected: MutableList<Facility>): StoreInfoConfirmViewModel {
        // The proxy answers only getFacilities and setSelectedFacility. Every other method returns
        // null.
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getFacilities" -> Single.fromCallable {
                    // Runs inside fromCallable, so the facility query executes on subscription.
                    // The !! operators throw if the response has no facilities or edges.
                    SingleValue(OrganizationResource(api.executeQueryRx(FetchUserResourcesQuery()).blockingGet()
                        .viewer.permittedFacilities!!.edges!!.map { Facility.fromResponse(it!!.node!!) }, "", ""))
                }
                "setSelectedFacility" -> { selected += args!![0] as Facility; null }
                else -> null
            }
        } as OrganizationRepository
        // Analytics go to a CompositeAnalytics with an empty list. The remaining collaborators are
        // null, a plain Gson or an empty ImmutableMap.
        return StoreInfoConfirmViewModel(null, store, repository, AnalyticsTracker(CompositeAnalytics(emptyList()), false), null, Gson(), ImmutableMap.of<String, Any>()).apply {
            // Set after construction, this carries org-1 to match startWorkflow, the workflow id
            // under test and the NEW_PRINTER entrance.
            pairStoreAccount = PairStoreAccountData("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001", "org-1").apply {
                setWorkflowId(workflowId)
                setEntranceType(OnboardingEntrance.NEW_PRINTER)
            }
        }
    }

    @Test
    fun confirmingTheSuggestionShowsTheLinkedStoreAndSelectsItsFacility() {
        val workflowId = startWorkflow()
        // This is the call the unauthorised-error test leaves out, and in this test it comes
        // before any view model exists.
        repository.fetchOptionalFlaggedResult("org-1", workflowId, true).blockingGet()
        val selected = mutableListOf<Facility>()
        val vm = confirmViewModel(workflowId, selected)

        vm.loadViewState().blockingGet()
        // Runs any work posted to the main thread, so viewStateLiveData holds the final state
        // rather than a loading one.
        shadowOf(Looper.getMainLooper()).idle()
        val state = vm.viewStateLiveData.value!!
        assertFalse(state.isLoading)
        assertEquals("meituan", state.storeLink!!.ofoSlug)
        // The state's storeId must equal the id of the linked store's own store.
        assertEquals(state.storeLink!!.store!!.id, state.storeId)
        assertEquals(false, state.isEcdEligible)
        // Only the proxy records selections, so this shows that exactly one setSelectedFacility
        // call was made, for fac-1.
        assertEquals(listOf("fac-1"), selected.map { it.facilityId })
    }

    @Test
    fun rejectingTheSuggestionLinksNothingAndAsksForAnotherFacility() {
        val workflowId = startWorkflow()
        repository.fetchOptionalFlaggedResult("org-1", workflowId, true).blockingGet()
        val vm = confirmViewModel(workflowId, mutableListOf())

        (ViewModelMapper(vm, 1).apply(Unit) as Single<*>).blockingGet()
        shadowOf(Looper.getMainLooper()).idle()
        val state = vm.viewStateLiveData.value!!
        assertEquals(false, state.acceptFacility)
        assertEquals(null, state.error())
        // The second result, fetched directly from the repository, reports succeed false, so
        // nothing was linked.
        assertFalse((repository.fetchSecondResult("org-1", workflowId).blockingGet()
                as app.content.model.GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult).succeed)
    }

    @Test
    fun confirmingBeforeTheAccountIsAuthorisedShowsTheError() {
        // No fetchOptionalFlaggedResult call comes before this, so loading the view state ends
        // with an error in the state.
        val vm = confirmViewModel(startWorkflow(), mutableListOf())
        vm.loadViewState().blockingGet()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(vm.viewStateLiveData.value!!.error())
    }

    @Test
    fun anotherOrganisationsWorkflowIsRefusedAndReported() {
        val workflowId = startWorkflow()
        // test().await() records the failure instead of throwing as blockingGet would. This lets
        // the error type and the callback count both be checked.
        val outcome = repository.fetchOptionalFlaggedResult("org-2", workflowId, true).test().await()
        outcome.assertError(Throwable::class.java)
        assertEquals(1, errors.size)
    }
}
