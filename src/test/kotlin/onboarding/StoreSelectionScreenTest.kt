package onboarding

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.content.model.FetchUserResourcesQuery
import app.errors.ErrorCallback
import app.outcome.Facility
import app.outcome.Settings2
import backend.obj
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionFragment
import com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionPresenter
import com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionViewModel
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.annotation.Config
import organization2.OrganizationRepository
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp
import signin.SignInWorld

/**
 * D2 (store pick): a CSS facility with two stores (read from the stand-in backend's resources)
 * lists both; tapping the second sends its store id on to service selection.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class StoreSelectionScreenTest {
    private val world = SignInWorld()

    @After
    fun tearDown() = world.close()

    @Test
    fun aFacilityWithTwoStoresListsThemAndSendsTheTappedOne() {
        world.backend.withState { it.insert("stores", obj("id" to "store-3", "facilityId" to "fac-1", "organizationId" to "org-1",
            "brandId" to "brand-1", "currencyCode" to "CNY", "active" to true)) }
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        val tokens = world.backend.hooks.issueTokens(owner)
        world.session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        val facility = world.client.executeQueryRx(FetchUserResourcesQuery()).blockingGet()
            .viewer.permittedFacilities!!.edges!!.map { Facility.fromResponse(it!!.node!!) }.first { it.facilityId == "fac-1" }
        val organizations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getCachedOrganizations" -> object : Settings2 { override fun entries() = listOf(facility) }
                "isFacilityEnabled" -> true
                else -> null
            }
        } as OrganizationRepository
        ScreenHost.inject = { f ->
            if (f is StoreSelectionFragment) {
                ScreenHost.provide(f, StoreSelectionViewModel(world.session, organizations,
                    object : ErrorCallback { override fun onError(error: Throwable) {} }))
                StoreSelectionPresenter(f)
            }
        }
        val account = PairStoreAccountData(owner, "org-1").apply { facilityID = "fac-1" }

        val host = ScreenHost.start(R.id.storeSelectionFragment, bundleOf("pair_store_account_data" to Parcels.wrap(account)))
        val list = (host.screen() as StoreSelectionFragment).requireView().findViewById<RecyclerView>(R.id.list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        ScreenHost.idle()

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(facility.stores[1].name, list.getChildAt(1).findViewById<TextView>(R.id.text_view_primary).text.toString())
        list.getChildAt(1).performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.serviceSelectionFragment }
        val sent = Parcels.unwrap<PairStoreAccountData>(
            host.navController.currentBackStackEntry!!.arguments!!.getParcelable<Parcelable>("pair_store_account_data"))
        assertEquals(facility.stores[1].storeId, sent.storeId)
    }
}
