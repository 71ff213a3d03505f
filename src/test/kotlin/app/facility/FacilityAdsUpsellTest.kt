/*
 * Builds the app's real root component on the application context and a NavController that
 * inflates the app's nav graph without any fragments. Each test first seeds rows into the
 * backend's state. The repository helper then imports the backend's settings, signs in, waits for
 * full user state, selects facility fac-1 and store-1, and returns the facility ads repository.
 * Banner controllers made with the shared Navigator drive the router, and each test reads the
 * router's current destination and the "url" argument of its top entry.
 */
package app.facility

import adformat.AdType
import ads.AdRepository
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.outcome.ImmutableAddress
import app.outcome.ImmutableCoordinate
import app.outcome.ImmutableFacility
import app.outcome.ImmutableStore
import app.printer.config.ConfigStorage
import auth.UserState
import backend.Backend
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Ads and the success-event upsell: the facility ads repository asks the backend's ad server
 * for the selected facility's ads through the app's ads renderer, and the order feed's banner
 * shows the ad and opens its landing page in the store web view; after a printer is bound it
 * claims the bind-printer coupon and the upsell opens the landing page with that coupon; when the ad
 * server fails, the bind-printer flow goes on without an upsell.
 */
@RunWith(AndroidJUnit4::class)
class FacilityAdsUpsellTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The component's providers are used in repository() for the settings store, account,
     * preferences, store id and ads repository.
     */
    private val component = OtterAppComponent(ContextHolder(app))
    /**
     * Two stores, both in fac-1. store-1 is the one saved in repository(), so the bind-printer URL
     * takes its name, Noodles.
     */
    private val facility = ImmutableFacility(
        "fac-1", "Harbour Kitchen", ImmutableAddress("1 Quay", null, ImmutableCoordinate(31.2, 121.5), "CN"), "Harbour",
        false, "Asia/Shanghai", "zh-CN", true, false, "org-1",
        listOf(ImmutableStore("store-1", "Noodles", "brand-1", "fac-1"), ImmutableStore("store-2", "Dumplings", "brand-2", "fac-1")), emptyList(),
    )
    /**
     * A bare navigator registered under "fragment" lets the nav graph's fragment destinations
     * inflate with no fragment manager; navigating then only moves the back stack, whose entries
     * keep the arguments that openedUrl reads.
     */
    private val router = NavController(app).apply {
        navigatorProvider.addNavigator("fragment", object : androidx.navigation.Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("fragment")
        })
        // After setGraph the router sits on the graph's start destination; the failing-ad test
        // expects it to still be on splashFragment.
        setGraph(R.navigation.nav_graph)
    }
    /**
     * The lifecycle owner is set to RESUMED once and never moved, so the Navigator sees an active
     * screen for the whole test.
     */
    private val navigator = Navigator(router, object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }, OnBackPressedDispatcher())

    @After
    fun stop() = backend.close()

    @Test
    fun theOrderFeedBannerShowsTheAdAndOpensItsLandingPage() {
        // The pageId and slot must match the getAds call below; the content is JSON text whose
        // "text" field is the banner text checked after binding.
        backend.withState { state ->
            state.insert("ads", JsonParser.parseString(
                """{"slot":"banner","pageId":"otterappOrderList","campaignId":"cmp","adGroupId":"grp","creativeId":"cr-1","width":1,"height":1,
                "mimeType":"application/x-otter-banner","content":"{\"text\":\"Print receipts faster\"}","contentType":"json",
                "landingURL":"http://127.0.0.1/iap?from=feed","parameters":{"productName":"Printer","promotionName":"Spring"}}""").asJsonObject)
        }
        val ads = repository().getAds("otterappOrderList", null, listOf(AdType.BANNER)).blockingFirst() as AdRepository.AdComponent
        // The banner starts GONE, so the VISIBLE check proves that bindBanner showed it.
        val banner = AdBannerView(app, null).apply { visibility = View.GONE }
        ads.renderer.bindBanner(banner, ads.createBannerController(navigator))

        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Print receipts faster", banner.textViewBanner.text.toString())
        // Clicking the banner text opens the landing URL with couponId, storeId and storeName
        // appended to its query in that order.
        banner.textViewBanner.performClick()
        assertEquals(R.id.jsBridgedWebViewFragment, router.currentDestination!!.id)
        // No success event on the order feed: no coupon is claimed, so couponId stays empty.
        assertEquals("http://127.0.0.1/iap?from=feed&couponId=&storeId=store-1&storeName=" + Uri.encode("示例面馆"), openedUrl())
    }

    @Test
    fun theBindPrinterUpsellOpensTheStoreWebViewWithTheClaimedCoupon() {
        // The coupon row is keyed by BIND_PRINTER_EVENT. The opened URL carries its code, BIND5,
        // not its id, coupon-7.
        backend.withState { state ->
            state.insert("successEventCoupons", JsonParser.parseString(
                """{"successEventType":"BIND_PRINTER_EVENT","id":"coupon-7","code":"BIND5","title":"5 off","vases":["PRINTER"],"tags":[]}""").asJsonObject)
        }
        val repository = repository()
        // blockingGet waits until the loader has finished with the facility, including the coupon
        // claim, so the FlowProvider gets the loaded state.
        val state = Single.wrap(
            FacilityStateLoader(repository, null, "otterappPrinterNext", listOf(AdType.SUCCESS_NEXT_EVENT), true).apply(facility)
        ).blockingGet()
        FlowProvider(repository, state).createBannerController(navigator).showMessage("http://127.0.0.1/iap?from=bind")

        assertEquals(R.id.jsBridgedWebViewFragment, router.currentDestination!!.id)
        assertEquals("http://127.0.0.1/iap?from=bind&couponId=BIND5&storeId=store-1&storeName=Noodles", openedUrl())
    }

    @Test
    fun whenTheAdServerFailsTheBindPrinterFlowGoesOnWithoutAnUpsell() {
        backend.withState { state ->
            state.insert("ads", JsonParser.parseString(
                """{"slot":"printer_next","campaignId":"cmp","adGroupId":"grp","creativeId":"cr-2","width":1,"height":1,
                "mimeType":"text/html","content":"http://127.0.0.1/iap?from=bind","contentType":"url","landingURL":"http://127.0.0.1/iap","parameters":{}}""").asJsonObject)
        }
        // Only the next request to /ad fails, which is the one getAds makes below, even though an
        // ad for the slot was seeded.
        backend.hooks.failNext("/ad")
        val ads = repository().getAds("otterappPrinterNext", null, listOf(AdType.SUCCESS_NEXT_EVENT)).blockingFirst() as AdRepository.AdComponent
        var continued = false
        // The callback is the flow's next step; continued turning true while the router stays on
        // splashFragment shows the flow went on without opening an upsell.
        ads.renderer.showAd(ads.createBannerController(navigator), "queue-1") { continued = true }

        assertEquals(true, continued)
        assertEquals(R.id.splashFragment, router.currentDestination!!.id)
    }

    /**
     * The !! operators make the test fail if nothing was navigated to or the entry has no
     * arguments.
     */
    private fun openedUrl() = router.currentBackStackEntry!!.arguments!!.getString("url")

    /**
     * Signs in through the app's own settings import and account, selects facility fac-1 and its
     * VAS store, and returns the root component's facility ads repository.
     */
    private fun repository(): FacilityAdsRepository {
        // The backend's settings are written to a cache file and merged into the app's config
        // through a file URI, which points the app's clients at the backend.
        val file = File(app.cacheDir, "overrides.json").apply { writeText(backend.settingsSnapshot()) }
        (component.belnoVelProvider.get() as ConfigStorage)
            .setOverridesFromUri(Uri.fromFile(file), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        val session = component.accountProvider.get()
        // The session listens before the account is added; the loop below then waits for the user
        // state to reach FULL.
        session.startListening()
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        // The backend issues tokens for the owner id, and the account is added with those tokens
        // under org-1.
        val tokens = backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        var status = 0
        val watch = session.observeUserState().subscribe { status = it.status }
        // Stops the test with "timed out" if FULL is not reached within ten seconds.
        await { status == UserState.FULL }
        watch.dispose()

        // commit writes synchronously, so the facility id is stored before the ads repository is
        // fetched.
        component.preferencesProvider.get().edit().putString("key_current_facility_id", "fac-1").commit()
        component.ecdRepoProvider.get().saveStoreId("store-1")
        // The provider gives an optional; get() unwraps it, and the cast fails the test if the app
        // wired another repository type.
        return component.optionalAdProvider.get().get() as FacilityAdsRepository
    }

    /**
     * Polls the condition until it holds or ten seconds pass. Each round idles the main looper, so
     * main-thread work can move on, then sleeps 20 ms so background threads can run.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
