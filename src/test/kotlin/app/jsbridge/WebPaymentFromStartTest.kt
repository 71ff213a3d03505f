package app.jsbridge

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.binding2.JsBridgedWebViewBinding
import app.ui.binding2.PaymentBinding
import app.wxsdk.WxSdkManager
import backend.Backend
import backend.obj
import com.alipay.sdk.app.AlipayStandIn
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.activity.MainActivity
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridge
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewFragment
import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusFragment
import com.zaldavan.otter.mobile.screen.payment.payment.PaymentFragment
import databinding.OrderPaymentStatusBinding
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import start.closeApp
import start.runUntil
import start.shownText
import start.started
import start.signedIn

/**
 * From the app's start: signed in and home, the otter://webView deep link opens the stand-in's page in the
 * JS-bridged web view with the bridge as "Android"; the page's title call shows in the title bar.
 * The page pays through the bridge: a recurring contract goes to the Alipay SDK, which answers
 * unpaid; a WeChat order that names no mini program gets the payment channel's own message. Its
 * native-module call opens the app screen its deep link names. The page asks for the
 * notification settings. Its native-module calls open the payment screen and the subscription
 * management screen by the deep links of res/navigation/nav_graph.xml (ours: the app's nav XML is absent); a
 * subscription page that fails to load gets that screen's own error snackbar. A page's image file input on a
 * device without a camera app starts no camera; with the camera refused, or for a type no camera takes,
 * it gets no files, and a camera request of the page is refused with the camera.
 */
@RunWith(AndroidJUnit4::class)
class WebPaymentFromStartTest {
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
        AlipayStandIn.reset()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Signed in and home, then the otter://webView link to the stand-in's page; the launcher takes later links. */
    private fun openPage(page: String): Triple<NavHostFragment, JsBridgedWebViewBinding, ActivityController<MainActivity>> {
        signedIn(app, backend)
        WxSdkManager.instance = null // a fresh process: the payment channel's manager takes this activity
        val link = Uri.parse("otter://webView").buildUpon().appendQueryParameter("url", page).appendQueryParameter("backToHome", "true").build()
        val start = started(Robolectric.buildActivity(MainActivity::class.java))
        val host = start.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        runUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        start.newIntent(Intent(Intent.ACTION_VIEW, link).setPackage(app.packageName))
        runUntil { host.childFragmentManager.primaryNavigationFragment is JsBridgedWebViewFragment }
        val web = (host.childFragmentManager.primaryNavigationFragment as JsBridgedWebViewFragment).binding as JsBridgedWebViewBinding
        runUntil { shadowOf(web.webContainer).lastLoadedUrl != null }
        assertEquals(page, shadowOf(web.webContainer).lastLoadedUrl)
        return Triple(host, web, start)
    }

    /** The Alipay app comes back with [link]: its return screen opens and closes onto the status screen. */
    private fun alipayReturns(host: NavHostFragment, start: ActivityController<MainActivity>, link: String) {
        val shown = mutableListOf<Int>()
        val listener = NavController.OnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        host.navController.addOnDestinationChangedListener(listener) // called at once with the status screen
        start.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName))
        runUntil { shown.size == 3 && (host.childFragmentManager.primaryNavigationFragment as? OrderPaymentStatusFragment)?.isResumed == true }
        host.navController.removeOnDestinationChangedListener(listener)
        assertEquals(listOf(R.id.orderPaymentStatusFragment, R.id.alipayCallbackFragment, R.id.orderPaymentStatusFragment), shown)
    }

    /** An activity that opens alipays:// links, as the Alipay app's does. */
    private fun installAlipay() {
        val launcher = ComponentName("alipay.standin", "alipay.standin.Launcher")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("alipays")
        })
    }

    @Test
    fun thePageOfTheDeepLinkPaysThroughTheBridge() {
        val (host, web) = openPage(backend.baseUrl + "/web/coupons")
        val bridge = shadowOf(web.webContainer).getJavascriptInterface("Android") as JsBridge
        bridge.changeWebViewTitle("My coupons")
        runUntil { web.title.text.toString() == "My coupons" }
        assertEquals("My coupons", web.title.text.toString())

        bridge.launchPayment("PAYMENT_METHOD_TYPE_ALI_PAY", "stand-in-payment:contract-1", true)
        assertEquals(listOf("stand-in-payment:contract-1"), AlipayStandIn.orders())

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        bridge.launchPayment("PAYMENT_METHOD_TYPE_WECHAT_PAY", "{\"appid\":\"wx-app\"}", false)
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("appid或跳转路径未配置请联系客户经理", ShadowToast.getTextOfLatestToast())

        // Its native-module call opens the app screen its deep link names.
        bridge.invokeNativeModule("otter://open_home_page")
        runUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }

    /**
     * A page reads the notification permission through the bridge; with notifications off it
     * opens otter://device_settings?action=open, which starts the system's notification settings.
     */
    @Test
    fun aPageAsksForTheNotificationSettingsWhenTheyAreOff() {
        val (_, web) = openPage(backend.baseUrl + "/web/coupons")
        val bridge = shadowOf(web.webContainer).getJavascriptInterface("Android") as JsBridge
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertFalse(bridge.getNotificationPermission())

        val open = Uri.parse("otter://device_settings?action=open")
        val request = object : WebResourceRequest {
            override fun getUrl() = open
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web.webContainer).webViewClient.shouldOverrideUrlLoading(web.webContainer, request))
        val settings = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /** A page's alipays:// link on a device without the Alipay app: the web view client takes it and opens nothing. */
    @Test
    fun aPagesAlipayLinkWithoutTheAlipayAppOpensNothing() {
        val (_, web) = openPage(backend.baseUrl + "/web/coupons")
        shadowOf(app).checkActivities(true) // a start that no installed activity takes fails, as on a device
        val link = Uri.parse("alipays://platformapi/startapp?appId=20000067")
        val request = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web.webContainer).webViewClient.shouldOverrideUrlLoading(web.webContainer, request))
    }

    /** A page's image file input, the camera allowed, on a device without a camera app: no camera is started and nothing fails. */
    @Test
    fun aPagesImageInputWithoutACameraAppStartsNothing() {
        val (_, web) = openPage(backend.baseUrl + "/web/coupons")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app).checkActivities(true) // a start that no installed activity takes fails, as on a device
        // What the chooser's subscription fails with unhandled (a crash on a device).
        val unhandled = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        assertTrue(web.webContainer.webChromeClient!!.onShowFileChooser(web.webContainer, ValueCallback {}, fileInput("image/*")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Throwable>(), unhandled)
        RxJavaPlugins.reset()
    }

    /** The page's file input, taking [type]. */
    private fun fileInput(type: String) = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = WebChromeClient.FileChooserParams.MODE_OPEN
        override fun getAcceptTypes() = arrayOf(type)
        override fun isCaptureEnabled() = true
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent()
    }

    /** A page's image file input with the camera refused at the system's prompt: the input is answered with no files. */
    @Test
    fun aPagesImageInputWithTheCameraRefusedGetsNoFiles() {
        val (_, web, start) = openPage(backend.baseUrl + "/web/coupons")
        val answers = mutableListOf<Array<Uri>?>()
        assertTrue(web.webContainer.webChromeClient!!.onShowFileChooser(web.webContainer, ValueCallback { answers += it }, fileInput("image/*")))
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(start.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        start.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Array<Uri>?>(null), answers)
    }

    /** A page's camera request with the camera refused at the system's prompt: the page's request is refused. */
    @Test
    fun aPagesCameraRequestWithTheCameraRefusedIsDenied() {
        val (_, web, start) = openPage(backend.baseUrl + "/web/coupons")
        val answers = mutableListOf<String>()
        web.webContainer.webChromeClient!!.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse(backend.baseUrl)
            override fun getResources() = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { answers += "grant" }
            override fun deny() { answers += "deny" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(start.get()).lastRequestedPermission
        start.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("deny"), answers)
    }

    /** A page's file input for a PDF, the camera allowed: no camera takes it, and the input is answered with no files. */
    @Test
    fun aPagesPdfInputGetsNoFiles() {
        val (_, web) = openPage(backend.baseUrl + "/web/coupons")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val answers = mutableListOf<Array<Uri>?>()
        assertTrue(web.webContainer.webChromeClient!!.onShowFileChooser(web.webContainer, ValueCallback { answers += it }, fileInput("application/pdf")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Array<Uri>?>(null), answers)
    }

    /**
     * The page opens the payment screen for the store's recurring plan: its price and Alipay and
     * WeChat Pay from the stand-in. Alipay picked and paid: makePaymentForPlan opens a record, the
     * Alipay SDK answers cancelled, and the status screen, the record still open, fails once its
     * three polls run out. The Alipay app's return link, with its code or without one (read as a
     * failure), opens the return screen, which closes onto the status screen.
     */
    @Test
    fun thePagesNativeModuleCallBuysAPlanThatStaysUnpaid() {
        val (host, web, start) = openPage(backend.baseUrl + "/web/coupons")
        installAlipay()
        val bridge = shadowOf(web.webContainer).getJavascriptInterface("Android") as JsBridge
        bridge.invokeNativeModule("otter://payment?productName=%E7%BB%8F%E8%90%A5%E5%A5%97%E9%A4%90&paymentType=plan" +
            "&paymentTypeValue=vas.bundle.operate.p12m.store.chn.v0&entityId=store-1&entityType=STORE")
        runUntil { host.childFragmentManager.primaryNavigationFragment is PaymentFragment }
        val pay = (host.childFragmentManager.primaryNavigationFragment as PaymentFragment).binding as PaymentBinding
        runUntil { pay.payButton.isEnabled }
        assertTrue(pay.amountText.text.toString(), pay.amountText.text.contains("990"))
        runUntil { !pay.recyclerView.isAnimating && pay.recyclerView.adapter!!.itemCount == 2 }
        fun row(position: Int): android.view.View { // scrolled into view, where the list is taller than the screen
            pay.recyclerView.scrollToPosition(position)
            runUntil { pay.recyclerView.findViewHolderForAdapterPosition(position) != null }
            return pay.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        }
        val alipay = app.getString(R.string.payment_method_alipay)
        val wechat = app.getString(R.string.payment_method_wechat_pay)
        assertEquals(listOf(alipay, wechat), (0 until 2).map { row(it).findViewById<android.widget.TextView>(R.id.text_view_name).text.toString() })
        for ((position, method) in listOf(1 to wechat, 0 to alipay)) { // WeChat Pay picked, then Alipay
            row(position).performClick()
            runUntil { pay.payButton.text.contains(method) }
            assertTrue(pay.payButton.text.toString(), pay.payButton.text.contains(method))
        }
        pay.payButton.performClick()

        runUntil { host.childFragmentManager.primaryNavigationFragment is OrderPaymentStatusFragment }
        val record = backend.hooks.payments().single()
        assertEquals("vas.bundle.operate.p12m.store.chn.v0", record.get("planName").asString)
        assertEquals(listOf("stand-in-payment:" + record.get("paymentRecordId").asString), AlipayStandIn.orders())
        val status = (host.childFragmentManager.primaryNavigationFragment as OrderPaymentStatusFragment).binding as OrderPaymentStatusBinding
        // Three polls 5 s apart, then the screen's own timeout: longer than one runUntil.
        repeat(2) { runUntil { status.titleView.text.toString() == app.getString(R.string.payment_failed) } }
        assertEquals(app.getString(R.string.payment_failed), status.titleView.text.toString())
        assertEquals("PAYMENT_STATE_OPEN", backend.hooks.payments().single().get("state").asString)

        for (link in listOf("otter://backfromalipay?returnCode=9000", "otter://backfromalipay")) {
            alipayReturns(host, start, link)
            val back = (host.childFragmentManager.primaryNavigationFragment as OrderPaymentStatusFragment).binding as OrderPaymentStatusBinding
            runUntil { back.titleView.isShown }
            assertEquals(app.getString(R.string.payment_failed), back.titleView.text.toString())
        }
    }

    /**
     * A one-off plan of the test's own (not sold as a contract), bought from the page with
     * Alipay: the pay button names the plan, the stand-in's order opens the Alipay app on its QR code,
     * the app's return link with Alipay's success code closes its screen, and once the stand-in marks
     * the record paid the status screen opens the page's callback URL.
     */
    @Test
    fun aPaidOneOffPlanOpensThePagesCallbackUrl() {
        backend.withState { state ->
            state.insert("subscriptionPlans", obj("name" to "vas.sms.p1m.store.chn.v0", "productName" to "vassms",
                "localizedPlanName" to "短信包（1 个月）", "units" to 58))
        }
        val (host, web, start) = openPage(backend.baseUrl + "/web/coupons")
        installAlipay()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        val callback = backend.baseUrl.replace("http://", "https://") + "/web/coupons?paid=vassms"
        val bridge = shadowOf(web.webContainer).getJavascriptInterface("Android") as JsBridge
        bridge.invokeNativeModule(Uri.parse("otter://payment").buildUpon().appendQueryParameter("productName", "短信包")
            .appendQueryParameter("paymentType", "plan").appendQueryParameter("paymentTypeValue", "vas.sms.p1m.store.chn.v0")
            .appendQueryParameter("entityId", "store-2").appendQueryParameter("entityType", "STORE")
            .appendQueryParameter("callbackUrl", callback).build().toString())
        runUntil { host.childFragmentManager.primaryNavigationFragment is PaymentFragment }
        val pay = (host.childFragmentManager.primaryNavigationFragment as PaymentFragment).binding as PaymentBinding
        runUntil { pay.payButton.isEnabled && !pay.recyclerView.isAnimating && pay.recyclerView.findViewHolderForAdapterPosition(0) != null }
        pay.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // Alipay
        val button = app.getString(R.string.payment_with_selected_payment_method, app.getString(R.string.payment_method_alipay), "短信包")
        runUntil { pay.payButton.text.toString() == button }
        assertEquals(button, pay.payButton.text.toString())
        shadowOf(app).clearNextStartedActivities()
        pay.payButton.performClick()

        runUntil { host.childFragmentManager.primaryNavigationFragment is OrderPaymentStatusFragment }
        val record = backend.hooks.payments().single()
        assertEquals("PAYMENT_METHOD_TYPE_ALI_PAY", record.get("paymentMethod").asString)
        val alipay = shadowOf(app).nextStartedActivity
        assertEquals("com.eg.android.AlipayGphone", alipay.`package`)
        assertEquals("https://qr.alipay.com/" + record.get("paymentRecordId").asString + "?_s=web-other", alipay.data!!.getQueryParameter("qrcode"))

        alipayReturns(host, start, "otter://backfromalipay?returnCode=0000")
        backend.hooks.markPaymentPaid(record.get("paymentRecordId").asString)
        runUntil { host.childFragmentManager.primaryNavigationFragment is JsBridgedWebViewFragment }
        val page = (host.childFragmentManager.primaryNavigationFragment as JsBridgedWebViewFragment).binding as JsBridgedWebViewBinding
        runUntil { shadowOf(page.webContainer).lastLoadedUrl != null }
        assertEquals(callback, shadowOf(page.webContainer).lastLoadedUrl)
    }

    /** The page opens the store's subscription management: in use and expired subscriptions from the stand-in. */
    @Test
    fun thePagesNativeModuleCallListsTheSubscriptions() {
        // The store's paid operate bundle and a retired product it still holds (the seed has no paid plan).
        backend.withState { state ->
            state.insert("subscriptions", obj("entityId" to "store-1", "productName" to "vasbundleoperate", "productDisplayName" to "经营套餐",
                "planName" to "vas.bundle.operate.p12m.store.chn.v0", "subscriptionStatus" to "IN_USE", "subscriptionEndTime" to "2027-03-01T00:00:00Z"))
            state.insert("subscriptions", obj("entityId" to "store-1", "productName" to "legacyproduct", "productDisplayName" to "旧产品",
                "planName" to "legacy.p1m", "subscriptionStatus" to "IN_USE", "lifeTimePlan" to true))
        }
        val (host, web) = openPage(backend.baseUrl + "/web/coupons")
        val bridge = shadowOf(web.webContainer).getJavascriptInterface("Android") as JsBridge
        bridge.invokeNativeModule("otter://subscription_management?orgId=org-1&facilityId=fac-1&storeId=store-1")
        runUntil { host.navController.currentDestination?.id == R.id.subscriptionManagementFragment }
        val activity = host.requireActivity()
        for (text in listOf("订阅管理", "使用中", "经营套餐", "到期 2027-03-01", "旧产品", "其他", "小程序门店", "到期 2026-10-01")) {
            runUntil { shownText(activity, text) != null }
            assertTrue(text, shownText(activity, text) != null)
        }
    }

    /** A subscription page the stand-in fails to load gets the screen's own error snackbar. */
    @Test
    fun aFailedSubscriptionPageShowsTheErrorSnackbar() {
        val (host, web) = openPage(backend.baseUrl + "/web/coupons")
        val bridge = shadowOf(web.webContainer).getJavascriptInterface("Android") as JsBridge
        backend.hooks.failNext("Content")
        bridge.invokeNativeModule("otter://subscription_management?orgId=org-1&facilityId=fac-1&storeId=store-1")
        runUntil { host.navController.currentDestination?.id == R.id.subscriptionManagementFragment }
        val error = app.getString(R.string.subscription_management_generic_error)
        runUntil { shownText(host.requireActivity(), error) != null }
        assertTrue(error, shownText(host.requireActivity(), error) != null)
    }
}
