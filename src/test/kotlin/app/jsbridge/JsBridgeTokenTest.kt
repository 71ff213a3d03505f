package app.jsbridge

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import auth.UserState
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridge
import java.lang.reflect.Proxy
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import organization2.OrganizationRepository
import signin.SignInWorld

/**
 * A page in the JS-bridged web view calls the bridge registered on its WebView as "Android".
 * The signed-in user's token is handed only to pages of a whitelisted top domain; a page of any
 * other domain gets "". The user id and title changes go through as the page asks.
 */
@RunWith(AndroidJUnit4::class)
class JsBridgeTokenTest {

    @Test
    fun tokenOnlyForWhitelistedPages() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val world = SignInWorld()
        val component = OtterAppComponent(ContextHolder(app))
        component.apiClientProvider = Provider { world.client }
        val session = component.accountProvider.get()
        world.session = session
        session.startListening()
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0002"
        val tokens = world.backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        var status = 0
        val watch = session.observeUserState().subscribe { status = it.status }
        await { status == UserState.FULL }
        watch.dispose()

        // Not used by the calls below; the bridge takes them for facility and VAS-store lookups.
        val organizations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, _, _ -> null } as OrganizationRepository
        val bridge = JsBridge(session, organizations, component.ecdRepoProvider.get(),
            component.messagingDispatchProvider.get(), component.gsonProvider.get(), app, listOf("otter-merchant.com"))
        val webView = WebView(app)
        bridge.webView = webView
        webView.addJavascriptInterface(bridge, "Android")
        val page = shadowOf(webView).getJavascriptInterface("Android") as JsBridge
        val titles = ArrayList<String>()
        page.titleSubject.subscribe { titles.add(it) }

        webView.loadUrl("https://h5.otter-merchant.com/coupons")
        assertEquals(tokens.accessToken, fromPageThread { page.getUserToken() })
        assertEquals(owner, page.getUserId())
        page.changeWebViewTitle("Coupons")
        page.changeWebViewTitle("My coupons")
        assertEquals(listOf("Coupons", "My coupons"), titles)

        webView.loadUrl("https://shop.elsewhere.org/login")
        assertEquals("", fromPageThread { page.getUserToken() })
        world.close()
    }

    /** The page calls the bridge on its own thread while the main thread keeps running. */
    private fun <T> fromPageThread(call: () -> T): T {
        val pool = Executors.newSingleThreadExecutor()
        val result = pool.submit(Callable { call() })
        await { result.isDone }
        pool.shutdown()
        return result.get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(done: () -> Boolean) {
        val end = System.nanoTime() + 5_000_000_000
        while (!done() && System.nanoTime() < end) {
            idle()
            Thread.sleep(10)
        }
    }
}
