package onboarding

import signin.signedInHttp
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.setup.AnalyticsTracker
import analytics.CompositeAnalytics
import api.RestClientDelegate
import app.network.UnifiedApiClient
import backend.Backend
import graphql.GraphQLClient
import app.bralanex.ChinaServiceSupplier
import app.facility.ConnectionRepository
import app.connectivity.PrinterOnboardingRepository
import app.content.model.StartOfoStoreOnboardingWorkflowMutation
import app.model3.EntityCreationSource
import app.model3.OfoStoreOnboardingInput
import app.model3.StoreTenantType
import app.errors.ErrorCallback
import app.onboarding2.OnboardingEntrance
import com.apollographql.apollo3.api.Optional
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmFragment
import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmPresenter
import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmViewModel
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import organization2.OrganizationRepository
import result.SingleValue
import app.content.model.FetchUserResourcesQuery
import app.outcome.Facility
import app.outcome.OrganizationResource
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp
import java.lang.reflect.Proxy
import java.util.Optional as JOptional

/**
 * D6: on the store-info-confirm screen, confirming the suggested store (not the account's first)
 * links it, selects its facility, says so and goes to the Me tab.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class StoreInfoConfirmScreenTest {
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun confirmingTheSuggestionLinksTheStoreAndGoesToTheMeTab() {
        val http = signedInHttp(backend)
        val api = UnifiedApiClient(RestClientDelegate(retrofit2.Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http))
        val errors = object : ErrorCallback { override fun onError(error: Throwable) {} }
        val repository = ConnectionRepository(api, errors)
        val workflowId = api.executeMutationRx(StartOfoStoreOnboardingWorkflowMutation(OfoStoreOnboardingInput(
            "org-1", Optional.Present("fac-1"), "meituan", "meituan-oauth", "zh_cn",
            Optional.Present(StoreTenantType.DELIVERY), EntityCreationSource.CHINA_OTTER, Optional.Absent,
        ))).blockingGet().startOfoStoreOnboardingWorkflow.workflowId
        repository.fetchOptionalFlaggedResult("org-1", workflowId, true).blockingGet()
        val selected = mutableListOf<String>()
        val organizations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, method, args ->
            if (method.name == "getFacilities") Single.fromCallable {
                SingleValue(OrganizationResource(api.executeQueryRx(FetchUserResourcesQuery()).blockingGet()
                    .viewer.permittedFacilities!!.edges!!.map { Facility.fromResponse(it!!.node!!) }, "", ""))
            } else if (method.name == "setSelectedFacility") { selected += (args!![0] as Facility).facilityId; null } else null
        } as OrganizationRepository

        ScreenHost.inject = { f ->
            if (f is StoreInfoConfirmFragment) {
                ScreenHost.provide(f, StoreInfoConfirmViewModel(null, organizations, repository,
                    AnalyticsTracker(CompositeAnalytics(emptyList()), false), null, Gson(),
                    ChinaServiceSupplier.InstanceHolder.INSTANCE.get() as ImmutableMap<*, *>))
                StoreInfoConfirmPresenter(f, errors, null, CircularProgressOverlayManager(), JOptional.empty(),
                    PrinterOnboardingRepository(RuntimeEnvironment.getApplication().getSharedPreferences("t", 0)))
            }
        }
        val account = PairStoreAccountData("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001", "org-1").apply {
            setWorkflowId(workflowId)
            setServiceSlug("meituan")
            setEntranceType(OnboardingEntrance.CASH_BACK_ORDER)
        }
        val host = ScreenHost.start(R.id.storeInfoConfirmFragment,
            bundleOf("pair_store_account_data" to Parcels.wrap(account), "suggested_resources" to null))
        (host.screen() as StoreInfoConfirmFragment).requireView().findViewById<Button>(R.id.primary_button).performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.accountFragment }
        assertEquals(R.id.accountFragment, host.navController.currentDestination?.id)

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_link_new_ofo_succeed), ShadowToast.getTextOfLatestToast())
        assertEquals("fac-1", selected.single())
    }
}
