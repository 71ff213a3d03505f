package app.jsbridge

import android.app.Application
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.jsbridge.presenter.FileChooserHelper
import app.jsbridge.presenter.JsBridgedWebViewPresenter
import app.payment.alipay.AlipayPaymentSdk
import app.permission.DenyCallback
import app.permission.DialogContracts
import app.permission.GrantCallback
import app.permission.PermissionRequestor
import app.permission.PermissionStore
import app.printer.config.ConfigStorage
import app.ui.binding2.JsBridgedWebViewBinding
import auth.UserState
import backend.Backend
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import com.zaldavan.android.activity.ActivityResultLaunchers
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridge
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewFragment
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.processors.PublishProcessor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.webkit.WebResourceRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.ActivityPaymentChannel
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp

/**
 * K1: the JS-bridged web view screen, with its presenter and view model built as the fragment and
 * view-model factories build them from the root component: its print-section link opens the
 * printer sections of the facility's value-added-service store (through the store-link manager).
 * (The page, its bridge and payments from the app's start: WebPaymentFromStartTest.)
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class JsBridgedWebViewScreenTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val c = OtterAppComponent(ContextHolder(app))

    @After
    fun stop() {
        RxJavaPlugins.reset()
        backend.close()
    }

    private val url get() = backend.baseUrl + "/web/coupons"
    private lateinit var vm: JsBridgedWebViewViewModel

    /** The page's print-section link opens the printer sections of the facility's value-added-service store. */
    @Test
    fun thePrintSectionLinkOpensTheFacilitysVasStoreSections() {
        signIn()
        c.organizationLinkProvider.get().getFacilities().blockingGet()
        val host = open()
        val webView = ((host.screen() as JsBridgedWebViewFragment).binding as JsBridgedWebViewBinding).webContainer
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("otter://printer?operation=print_segment")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        val errors = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.prileRiaSectionsFragment }
        // The store's answer comes back on the network thread; navigating from there fails.
        assertEquals(emptyList<Throwable>(), errors)
        val vasStore = backend.state.db.getAsJsonArray("vasStores").single().asJsonObject
        assertEquals("fac-1", vasStore["facilityId"].asString)
        assertEquals(vasStore["storeId"].asString, host.navController.currentBackStackEntry!!.arguments!!.getString("store_id"))
    }

    /** Opens the web view screen on [url], its view model and presenter built as the factories build them. */
    private fun open(): NavHostFragment {
        vm = JsBridgedWebViewViewModel(
            app, c.stringOptionsProvider.get(),
            JsBridge(c.accountProvider.get(), c.organizationLinkProvider.get(), c.ecdRepoProvider.get(),
                c.messagingDispatchProvider.get(), c.gsonProvider.get(), app, c.stringOptionsProvider.get()),
            c.accountProvider.get(), c.applicationSdkProvider.get(), c.supportProvider.get(),
            c.messagingDispatchProvider.get(), c.belnoVelProvider.get(), c.apiClientManagerProvider.get(),
            c.emojiLoaderProvider.get(), c.optionalCloudPrintProvider.get(), c.servicesFactoryProvider.get(),
            c.syncProvider.get())
        ScreenHost.inject = { f -> if (f is JsBridgedWebViewFragment) {
            ScreenHost.provide(f, vm)
            val activity = f.requireActivity()
            JsBridgedWebViewPresenter(f, permissions(activity), FileChooserHelper(app), c.headerCallbackProvider.get(),
                c.belnoVelProvider.get(), ActivityPaymentChannel(activity),
                ImmutableMap.of("PAYMENT_METHOD_TYPE_ALI_PAY", AlipayPaymentSdk(activity)),
                c.messagingDispatchProvider.get(), c.gsonProvider.get())
        } }
        return ScreenHost.start(R.id.jsBridgedWebViewFragment, bundleOf("url" to url))
    }

    /** The activity's permission requester, as the activity component builds it (id 0). */
    private fun permissions(activity: FragmentActivity): PermissionRequestor {
        val registry = activity.activityResultRegistry
        return PermissionRequestor(activity,
            ActivityResultLaunchers.Launcher(registry.register("permissions", ActivityResultContracts.RequestMultiplePermissions()) {}, PublishProcessor.create()),
            ActivityResultLaunchers.Launcher(registry.register("settings", ActivityResultContracts.StartActivityForResult()) {}, PublishProcessor.create()),
            GrantCallback(), DenyCallback(), PermissionStore(activity), DialogContracts(), null,
            NotificationManagerCompat.from(activity), Build.VERSION.SDK_INT, activity.applicationInfo.targetSdkVersion)
    }

    /** Points the app at the stand-in and signs the seeded merchant in on facility fac-1. */
    private fun signIn() {
        val file = File(app.cacheDir, "overrides.json").apply { writeText(backend.settingsSnapshot()) }
        (c.belnoVelProvider.get() as ConfigStorage)
            .setOverridesFromUri(Uri.fromFile(file), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        val session = c.accountProvider.get()
        session.startListening()
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        val tokens = backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        var status = 0
        val watch = session.observeUserState().subscribe { status = it.status }
        ScreenHost.waitUntil { status == UserState.FULL }
        watch.dispose()
        c.preferencesProvider.get().edit().putString("key_current_facility_id", "fac-1").commit()
    }
}
