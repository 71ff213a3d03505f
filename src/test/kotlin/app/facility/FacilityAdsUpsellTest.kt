package app.facility

import adformat.AdType
import ads.AdRenderer
import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.setup.AnalyticsTracker
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.outcome.ImmutableAddress
import app.outcome.ImmutableCoordinate
import app.outcome.ImmutableFacility
import app.outcome.Store2
import app.printer.config.ConfigStorage
import auth.UserState
import backend.Backend
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import organization2.OrganizationRepository
import java.io.File
import java.lang.reflect.Proxy

/**
 * C4 (upsell after a printer is bound): the facility ads repository claims the bind-printer
 * success-event coupon from the backend, and the upsell controller opens the ad's landing page in
 * the store web view with the claimed coupon and the facility's VAS store.
 */
@RunWith(AndroidJUnit4::class)
class FacilityAdsUpsellTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val component = OtterAppComponent(ContextHolder(app))

    @After
    fun stop() = backend.close()

    @Test
    fun theBindPrinterUpsellOpensTheStoreWebViewWithTheClaimedCoupon() {
        backend.withState { state ->
            state.insert("successEventCoupons", JsonParser.parseString(
                """{"successEventType":"BIND_PRINTER_EVENT","id":"coupon-7","code":"BIND5","title":"5 off","vases":["PRINTER"],"tags":[]}""").asJsonObject)
        }
        // The app reaches the stand-in through its own settings import.
        val file = File(app.cacheDir, "overrides.json").apply { writeText(backend.settingsSnapshot()) }
        (component.belnoVelProvider.get() as ConfigStorage)
            .setOverridesFromUri(Uri.fromFile(file), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        val session = component.accountProvider.get()
        session.startListening()
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        val tokens = backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        var status = 0
        val watch = session.observeUserState().subscribe { status = it.status }
        await { status == UserState.FULL }
        watch.dispose()

        val vasStores = component.ecdRepoProvider.get()
        vasStores.saveStoreId("store-2")
        // Neither the organization source nor the renderer is reached on this path.
        val organizations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, _, _ -> null } as OrganizationRepository
        val renderer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdRenderer::class.java)) { _, _, _ -> null } as AdRenderer
        val repository = FacilityAdsRepository(
            component.ecdProvider.get(), vasStores, organizations, component.errorReporterProvider.get(), session,
            component.belnoVelProvider.get(), app, AnalyticsTracker(component.analyticsProvider.get() as app.analytics.Analytics, false),
            renderer, component.graphqlClientProvider.get(),
        )
        val facility = ImmutableFacility(
            "fac-1", "Harbour Kitchen", ImmutableAddress("1 Quay", null, ImmutableCoordinate(31.2, 121.5), "CN"), "Harbour",
            false, "Asia/Shanghai", "zh-CN", true, false, "org-1",
            listOf(Store2("store-1", "Noodles", "brand-1", "fac-1"), Store2("store-2", "Dumplings", "brand-2", "fac-1")), emptyList(),
        )

        val state = io.reactivex.rxjava3.core.Single.wrap(
            FacilityStateLoader(repository, null, "otterappPrinterNext", listOf(AdType.SUCCESS_NEXT_EVENT), true).apply(facility)
        ).blockingGet()
        val router = NavController(app).apply {
            navigatorProvider.addNavigator("fragment", object : androidx.navigation.Navigator<NavDestination>() {
                override fun createDestination() = NavDestination("fragment")
            })
            setGraph(R.navigation.nav_graph)
        }
        val lifecycle = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        FlowProvider(repository, state).createBannerController(Navigator(router, lifecycle, OnBackPressedDispatcher()))
            .showMessage("http://127.0.0.1/iap?from=bind")

        assertEquals(R.id.jsBridgedWebViewFragment, router.currentDestination!!.id)
        assertEquals(
            "http://127.0.0.1/iap?from=bind&couponId=BIND5&storeId=store-2&storeName=Dumplings",
            router.currentBackStackEntry!!.arguments!!.getString("url"),
        )
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
