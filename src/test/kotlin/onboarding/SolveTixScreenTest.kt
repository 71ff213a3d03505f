package onboarding

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import analytics.CompositeAnalytics
import app.analytics.setup.AnalyticsTracker
import app.content.model.FetchUserResourcesQuery
import app.errors.ErrorCallback
import app.facility.OnboardingRepository
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import app.outcome.Facility
import app.outcome.OrganizationResource
import backend.Backend
import belnovel.ConfigStore
import binding.FacilityEditBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.screen.solvetix.SolveTixFragment
import com.zaldavan.otter.mobile.screen.solvetix.SolveTixPresenter
import com.zaldavan.otter.mobile.screen.solvetix.SolveTixViewModel
import graphql.GraphQLClient
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import organization2.OrganizationRepository
import result.SingleValue
import retrofit2.Retrofit
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp
import java.lang.reflect.Proxy

/**
 * D9 (edit a facility): the screen shows the selected facility, a blank name cannot be saved, and a
 * saved name is written to the backend, selected again from the reloaded facilities and the app
 * goes home.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class SolveTixScreenTest {
    private lateinit var backend: Backend
    private lateinit var client: UnifiedApiClient
    private var selected: Facility? = null

    @Before
    fun setUp() {
        backend = Backend().start()
        val http = signedInHttp(backend)
        client = UnifiedApiClient(RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()), GraphQLClient(backend.graphqlUrl, http))
        selected = facilities().first { it.facilityId == "fac-1" }
        // The facility store: the selected facility, and the user's facilities read from the backend.
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getSelectedFacility" -> selected
                "setSelectedFacility" -> { selected = args!![0] as Facility; null }
                "getFacilities" -> Single.fromCallable { SingleValue(OrganizationResource(facilities(), "", "")) }
                else -> null
            }
        } as OrganizationRepository
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, _, _ -> "" } as ConfigStore
        val repository = OnboardingRepository(ApiClientRouter(client, client, config), object : ErrorCallback { override fun onError(error: Throwable) {} })
        ScreenHost.inject = { f ->
            if (f is SolveTixFragment) {
                ScreenHost.provide(f, SolveTixViewModel(repository, store))
                SolveTixPresenter(AnalyticsTracker(CompositeAnalytics(emptyList()), false), f, CircularProgressOverlayManager())
            }
        }
    }

    @After
    fun tearDown() = backend.close()

    private fun facilities(): List<Facility> = client.executeQueryRx(FetchUserResourcesQuery()).blockingGet()
        .viewer.permittedFacilities!!.edges!!.map { Facility.fromResponse(it!!.node!!) }

    @Test
    fun aSavedNameIsWrittenAndTheAppGoesHome() {
        val host = ScreenHost.start(R.id.entranceSelectionFragment)
        host.navController.navigate(R.id.solveTixFragment)
        ScreenHost.waitUntil { host.screen() is SolveTixFragment }
        val screen = (host.screen() as SolveTixFragment).binding as FacilityEditBinding
        assertEquals("示例餐厅（南京西路店）", screen.nameEditText.text.toString())

        screen.nameEditText.setText("")
        ScreenHost.idle()
        assertFalse(screen.saveButton.isEnabled)

        screen.nameEditText.setText("示例餐厅（静安店）")
        ScreenHost.idle()
        screen.saveButton.performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        assertEquals("示例餐厅（静安店）", facilities().first { it.facilityId == "fac-1" }.name)
        assertEquals("示例餐厅（静安店）", selected!!.name)
    }
}
