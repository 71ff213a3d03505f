/*
 * Builds a JsBridge from a signed-in session, a proxied organization repository that answers for
 * one facility, a VAS store repository and an analytics sink that records event names. It then
 * registers the bridge on a Robolectric WebView and calls its methods the way a page would. Each
 * test opens the page with openPage first, which also adds the account, so the session holds the
 * token before any bridge call. fromPage runs each call on a separate thread and keeps turning the
 * main looper until the call is done, so work the bridge posts to the main thread can finish. The
 * tests then check the bridge's subjects, the recorded events and the backend's request log.
 */
package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.Analytics
import app.analytics.setup.AnalyticsTracker
import app.errors.ErrorCallback
import app.facility.VasStoreRepository
import app.outcome.ImmutableFacility
import com.google.gson.GsonBuilder
import com.zaldavan.otter.mobile.network.model.GsonAdaptersOrderProviderPayload
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.reflect.Proxy
import java.util.concurrent.FutureTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import organization2.OrganizationRepository
import signin.SignInWorld

/**
 * In-app web with the JS bridge: the web view loads a page from the stand-in backend with the
 * bridge registered as "Android", as JsBridgedWebViewPresenter.setupWebView does; the page's calls
 * reach the bridge through the registered interface, on a thread of their own as WebView's bridge
 * calls do (the token for a whitelisted domain: app/jsbridge/JsBridgeTokenTest).
 */
@RunWith(AndroidJUnit4::class)
class JsBridgeTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own backend, session, router and
     * app, and close() tears them down afterwards.
     */
    private val world = SignInWorld()
    private val userId = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
    /**
     * Issued when the instance is built and used as the account's access token in openPage.
     */
    private val token = world.backend.hooks.issueTokens(userId).accessToken
    /**
     * Names of tracked events, in call order, filled by the Analytics proxy built in openPage.
     */
    private val events = ArrayList<String>()

    @After
    fun close() = world.close()

    /**
     * The bridge returned is the object the WebView holds under "Android", which is the one a
     * page's script would reach.
     */
    private fun openPage(url: String, whitelist: List<String>): JsBridge {
        world.session.addAccount(userId, userId, token, world.backend.hooks.issueTokens(userId).refreshToken, "org-1")
        val facility = ImmutableFacility("fac-1", "Shop", null, "Shop", false, "Asia/Shanghai", "zh-CN", true, true, "org-1",
            emptyList(), emptyList())
        // Only the three named methods get an answer; any other call throws
        // UnsupportedOperationException and fails the bridge call that made it.
        val organizations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, m, _ ->
            when (m.name) { "getSelectedFacility" -> facility; "getSelectedFacilityId" -> "fac-1"; "getUserOrganizationId" -> "org-1"
                else -> throw UnsupportedOperationException(m.name) }
        } as OrganizationRepository
        // Only track is recorded, as its first argument's string form, so the list holds event
        // names without their properties; every method returns null.
        val sink = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, m, a ->
            if (m.name == "track") events.add(a!![0].toString()); null
        } as Analytics
        // Errors reported to this callback are dropped; the repository gets the app's "vas" shared
        // preferences and a fresh subject.
        val vas = VasStoreRepository(world.router, object : ErrorCallback { override fun onError(error: Throwable) {} },
            world.app.getSharedPreferences("vas", Context.MODE_PRIVATE), PublishSubject.create())
        val bridge = JsBridge(world.session, organizations, vas, AnalyticsTracker(sink, true),
            GsonBuilder().registerTypeAdapterFactory(GsonAdaptersOrderProviderPayload()).create(), world.app, whitelist)
        // A WebView needs an Activity context; a bare Activity taken through setup() gives one.
        val webView = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
        webView.settings.javaScriptEnabled = true
        // The bridge gets its WebView before the interface is registered and the page is loaded.
        bridge.webView = webView
        webView.addJavascriptInterface(bridge, "Android")
        webView.loadUrl(url)
        // Robolectric runs no page script; the shadow only records the last URL loaded.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        return shadowOf(webView).getJavascriptInterface("Android") as JsBridge
    }

    /** Runs a page's call on a thread of its own while the main looper turns. */
    private fun <T> fromPage(call: () -> T): T {
        val task = FutureTask(call)
        Thread(task, "JavaBridge").start()
        // Polls every 5 ms and idles the main looper each time, so anything the call posts to the
        // main thread and waits on can run.
        while (!task.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // get() returns the call's result or rethrows its failure wrapped in an
        // ExecutionException.
        return task.get()
    }

    @Test
    fun aBackendPageCallsTheBridge() {
        // The URL comes from the backend's ORDER_MANAGER_URL setting; the whitelist holds only
        // example.com.
        val bridge = openPage(world.backend.settings()["ORDER_MANAGER_URL"]!!, listOf("example.com"))
        // Observers subscribe before any call, so every later emission is recorded.
        val titles = bridge.titleSubject.test()
        val modules = bridge.nativeModuleSubject.test()

        assertEquals(userId, fromPage { bridge.getUserId() })
        assertEquals("fac-1", fromPage { bridge.getFacilityId() })
        // The XCD store is linked through the backend once, then read back from what was saved.
        val storeId = fromPage { bridge.getVasStoreId() }
        assertTrue(storeId.isNotEmpty())
        assertEquals(storeId, fromPage { bridge.getVasStoreId() })
        // One GetEligibleStoreForVAS request across both calls shows that the second id came from
        // what was saved, not from a new lookup.
        assertEquals(1, world.backend.requests("GetEligibleStoreForVAS").size)
        fromPage { bridge.changeWebViewTitle("订单管理") }
        fromPage { bridge.invokeNativeModule("otter://open_home_page") }
        fromPage { bridge.analyticsTrack("web_app_opened", arrayOf("page", "app")) }
        // assertValue needs exactly one emission, so each call gave one title, one module Uri and
        // one event.
        titles.assertValue("订单管理")
        modules.assertValue(Uri.parse("otter://open_home_page"))
        assertEquals(listOf("web_app_opened"), events)
        // 127.0.0.1 has no registrable domain on the whitelist: no token.
        assertEquals("", fromPage { bridge.getUserToken() })
    }

    @Test
    fun aPaymentGoesOnWithItsAppPayRequestOrItsPayloadAsSent() {
        // A payload that holds an appPayRequest goes on as that request; one that does not parse goes on as sent.
        val bridge = openPage(world.backend.settings()["ORDER_MANAGER_URL"]!!, listOf("example.com"))
        val payments = bridge.paymentSubject.test()
        // This payload is JSON with an appPayRequest object, which goes on as that object's own
        // JSON text.
        fromPage { bridge.launchPayment("ALIPAY", """{"msgType":"pay","errCode":"0","targetSys":"alipay","appPayRequest":{"orderStr":"o-1","sign":"s"}}""", false) }
        // This payload is not JSON, so it goes on unchanged, and its true flag goes with it.
        fromPage { bridge.launchPayment("ALIPAY", "appPayRequest=broken{", true) }
        // The two requests must arrive in this order, with nothing else.
        payments.assertValues(
            JsBridge.LaunchPaymentRequest("ALIPAY", """{"orderStr":"o-1","sign":"s"}""", false),
            JsBridge.LaunchPaymentRequest("ALIPAY", "appPayRequest=broken{", true),
        )
    }

    @Test
    fun aBlockedChannelCountsAsNoNotificationPermission() {
        val bridge = openPage(world.backend.settings()["ORDER_MANAGER_URL"]!!, listOf("example.com"))
        // With no channel created, the bridge reports that it has permission.
        assertTrue(fromPage { bridge.getNotificationPermission() })
        world.app.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel("orders", "Orders", NotificationManager.IMPORTANCE_NONE))
        // An orders channel at IMPORTANCE_NONE turns the answer to false.
        assertFalse(fromPage { bridge.getNotificationPermission() })
    }
}
