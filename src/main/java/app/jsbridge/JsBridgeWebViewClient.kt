/*
 * Connects web pages to the app as a WebViewClient. On each page start it injects a bundled
 * JavaScript bridge client. For pages whose registrable domain is on the allow list, it also
 * writes the current user's auth token and id into the page's localStorage. Page start, finish and
 * error events go to the optional pageListener. shouldOverrideUrlLoading intercepts tel, alipays
 * and otter URLs: otter links are rewritten, handled in place (customer service, settings, mini
 * programs, printer store linking) or handed to deepLinkListener as NavDeepLinkRequests. For
 * WebView packages that are not the package checked by isHuaweiWebView and have a major version
 * below 72, injection is also repeated on every resource load.
 */
package app.jsbridge

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import auth.UserAccountManager
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.valrerio.otter_merchant.R
import app.customerservice.CustomerServiceLauncher
import androidx.navigation.NavDeepLinkRequest
import com.google.common.net.InternetDomainName
import io.michaelrocks.libphonenumber.android.NumberParseException
import app.jsbridge.PageEvent.PAGE_ERROR
import app.jsbridge.PageEvent.PAGE_FINISHED
import app.jsbridge.PageEvent.PAGE_STARTED
import app.model3.ValueAddedServiceType
import app.onboarding2.OnboardingEntrance
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import app.printer7.CloudPrintStoreLinkManager
import belnovel.ConfigStore
import timber.log.Timber
import app.util2.WeChatMiniProgramLauncher
import webview.WebViewPackageResolver
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.Locale

/**
 * deepLinkListener and pageListener are nullable; when either is null, the deep links or page
 * events meant for it are dropped without any other effect.
 */
internal class JsBridgeWebViewClient(
        private val context: Context,
        private val belnoVel: ConfigStore,
        private val jsBridgeWhiteList: List<String?>,
        private val cssAccountManager: UserAccountManager,
        private val phoneNumberUtil: PhoneNumberUtil,
        private val customerSupportUtils: CustomerServiceLauncher,
        private val container: ViewGroup,
        private val lifecycleOwner: AutoDisposeScope,
        private val deepLinkListener: ((newDeepLink: NavDeepLinkRequest) -> Unit)?,
        private val pageListener: ((url: String, event: PageEvent) -> Unit)?,
        private val printerSimCardRepository: CloudPrintStoreLinkManager
) : WebViewClient() {

    /**
     * Read once at construction and parsed in onLoadResource; it is null when the resolver returns
     * no package.
     */
    private val webViewVersion = WebViewPackageResolver.getCurrentWebViewPackage(context)?.versionName
    /**
     * Also fixed at construction, so a WebView provider change while this client exists is not
     * seen.
     */
    private val isHuaweiWebView = "com.huawei.webview" == WebViewPackageResolver.getCurrentWebViewPackage(context)?.packageName
    /**
     * An otter page URL is dispatched as a deep link and nothing is injected. Otherwise the host
     * is reduced to its top private domain, so "m.shop.example.com" becomes "example.com", and
     * scripts run only on an exact match in the allow list. Hosts that are not under a public
     * suffix make Guava throw. That exception, and a malformed URL, are logged and swallowed.
     */
    private fun injectAuthToken(webView: WebView) {
        val url = webView.url ?: return
        if (url.startsWith("otter://")) {
            val deepLink = Uri.parse(url)
            deepLinkListener?.invoke(NavDeepLinkRequest(deepLink, null, null))
            return
        }
        try {
            val webHost = URL(url).host
            val webSite = InternetDomainName.from(webHost).topPrivateDomain().toString()
            // The user is read on every call; with no current user both values are null and
            // neither script runs.
            val authToken = cssAccountManager.currentUser?.authToken
            val currentUserId = cssAccountManager.currentUser?.userUuid
            if (jsBridgeWhiteList.contains(webSite)) {
                // The document that runs the script must still belong to the host that was checked above.
                val hostGuard = "window.location.hostname === '$webHost'"
                if (!authToken.isNullOrEmpty()) {
                    webView.evaluateJavascript("if ($hostGuard) { localStorage.setItem('css.authtoken','$authToken'); }", ScriptResultCallback(0))
                }
                if (!currentUserId.isNullOrEmpty()) {
                    webView.evaluateJavascript("if ($hostGuard) { localStorage.setItem('css.user','{\"id\":\"$currentUserId\"}'); }", ScriptResultCallback(1))
                }
            }
        } catch (e: Exception) {
            Timber.tag(TAG).d("Failed to inject auth token $e")
        }
    }

    /**
     * Reads the whole raw resource as UTF-8 and runs it through a javascript: URL. On IOException
     * the code is empty, so "javascript:" with no body is loaded. The stream is closed in finally
     * whether or not reading failed.
     */
    private fun injectJsBridgeClient(webView: WebView) {
        var stream: InputStream? = null
        val jsClientCode = try {
            stream = context.resources.openRawResource(R.raw.jsbridge_client_1_0_0)
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            Timber.tag(TAG).d("Failed to read the js client code $e")
            ""
        } finally {
            stream?.close()
        }
        webView.loadUrl("javascript:$jsClientCode")
    }

    override fun onLoadResource(view: WebView, url: String?) {
        super.onLoadResource(view, url)
        // Only legacy non-Huawei WebViews get the JS bridge re-injected on each resource load.
        if (!isHuaweiWebView) {
            val lowerSDK = try {
                // Only the major version counts: "71.0.3578.99" gives 71 < 72, so true, while
                // "120.0.1" gives false. A null version yields false, and a non-numeric major part
                // throws NumberFormatException, which the catch turns into false.
                webViewVersion?.split(".")?.get(0)?.toInt()?.let { it < GOOGLE_WEBVIEW_LAST_LEGACY_VERSION } ?: false
            } catch (e: Exception) {
                Timber.tag(TAG).d("Failed to get webview version $e")
                false
            }
            if (lowerSDK) {
                injectJsBridgeClient(view)
                Timber.tag(TAG).d("injectAuthToken onLoadResource")
                injectAuthToken(view)
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Only non-null URLs are forwarded; a null url means no PAGE_FINISHED event.
        url?.apply { pageListener?.invoke(url, PAGE_FINISHED) }
    }

    /**
     * The bridge client is injected before the listener runs and the token is injected after it,
     * so the client script goes into the page ahead of the auth values.
     */
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        injectJsBridgeClient(view)
        url?.apply { pageListener?.invoke(url, PAGE_STARTED) }
        Timber.tag(TAG).d("injectAuthToken onPageStarted")
        injectAuthToken(view)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A null request or URL is reported as an empty string, so the listener still receives
        // PAGE_ERROR.
        pageListener?.invoke(request?.url?.toString()  ?: "", PAGE_ERROR)
    }

    /**
     * request is asserted non-null. The tel and alipays checks are separate ifs, and each of them,
     * like the otter block, makes the method return true at the end. Any other scheme goes to the
     * default handling.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request!!.url
        if ("tel" == url.scheme) {
            val intent = Intent(Intent.ACTION_DIAL, url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        if ("alipays" == url.scheme) {
            val intent = Intent(Intent.ACTION_VIEW, url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.tag(TAG).d("No app to handle alipays link $e")
            }
        }
        // deepLink starts as the incoming URL, and the host branches below may replace it before
        // it is dispatched.
        if ("otter".equals(url.scheme, ignoreCase = true)) {
            var deepLink = url
            if ("ecd".equals(url.host, ignoreCase = true)) {
                url.getQueryParameter("scenario")?.let {
                    val storeId = url.getQueryParameter("storeId")
                    if ("COUPON_SETTING".equals(it, ignoreCase = true)) {
                        val deepLinkUrl = String.format(Locale.US, ECD_COUPON_DEEPLINK_FORMAT,
                                ECD_LANDING_PAGE_SOURCE_TAG, storeId)
                        deepLink = Uri.parse(deepLinkUrl)
                    } else if ("ONBOARDING_AND_COUPON_SETTING".equals(it, ignoreCase = true)) {
                        // OnboardingEntrance.ECD fills both ofotype and entrance_type. The
                        // rewritten host is "onboard", so this link then picks up the confirm
                        // texts in the onboard step below.
                        val deepLinkUrl = String.format(Locale.US, ECD_ONBOARDING_DEEPLINK_FORMAT,
                                ECD_LANDING_PAGE_SOURCE_TAG, storeId, OnboardingEntrance.ECD, ECD_PRODUCT_NAME, OnboardingEntrance.ECD)
                        deepLink = Uri.parse(deepLinkUrl)
                    }
                }
            }else if ("general".equals(url.host, ignoreCase = true)) {
                if ("CLOSE_WEB_APPLICATION".equals(url.getQueryParameter("scenario"), ignoreCase = true)) {
                    // With any other scenario the general link is dispatched unchanged.
                    deepLink = Uri.parse("otter://open_home_page")
                }
            } else if ("open_wechat_mini_app".equals(url.host, ignoreCase = true)) {
                try {
                    // For this campaign, the first user state is turned into a national phone
                    // number, and a parse failure yields an empty phone. take(1) means the mini
                    // program launches once. The method returns true before that emission, and any
                    // exception thrown while setting this up falls back to the plain launch.
                    val isElemeWeChatCampaign = "001-lili".equals(url.getQueryParameter("campaign"))
                    if (isElemeWeChatCampaign) {
                        cssAccountManager.observeUserState()
                                .map {
                                    val phone = it.user?.password ?: ""
                                    try {
                                        phoneNumberUtil.parse(phone, null).nationalNumber.toString() ?: phone
                                    } catch (e: NumberParseException) {
                                        ""
                                    }
                                }
                                .take(1)
                                .map { phone ->
                                    WeChatMiniProgramLauncher.launchMiniProgram(
                                            context,
                                            "YOUR_WECHAT_APP_ID",
                                            "YOUR_MINI_PROGRAM_USERNAME",
                                            "pages/register/register?phone=" + phone + "&invitationCode=949497"
                                    )
                                }
                                .subscribe()
                        return true
                    }
                } catch (e: Exception) {
                    WeChatMiniProgramLauncher.launchMiniProgramWithAppId(
                            context,
                            belnoVel,
                            url.getQueryParameter("username"),
                            url.getQueryParameter("path")
                    )
                    return true
                }
                // All other mini app links launch directly from the username and path parameters,
                // either of which may be null.
                WeChatMiniProgramLauncher.launchMiniProgramWithAppId(
                        context,
                        belnoVel,
                        url.getQueryParameter("username"),
                        url.getQueryParameter("path")
                )
                return true
            } else if ("support".equals(url.host, ignoreCase = true) && "customer_service".equals(url.lastPathSegment, ignoreCase = true)) {
                // Uses the container view's context, not the injected context; a missing sceneId
                // is passed on as null.
                customerSupportUtils.startCustomerService(container.context, lifecycleOwner, "deeplink", url.getQueryParameter("sceneId"))
                return true
            } else if (("device_settings".equals(url.host, ignoreCase = true) && url.getQueryParameter("action") == "open")) {
                // On API 26 and above this opens the app's notification settings; below that it
                // opens the app details screen for this package. Neither path dispatches a deep
                // link.
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                } else {
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + context.packageName)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            }

            // Only the products "ecd" and "ocd" (any case) get the four confirm parameters
            // appended; other products and links without a product pass unchanged. Title and
            // button both take the confirm_connect_eleme_button string.
            if("onboard".equals(deepLink.host, ignoreCase = true)){
                var deepLinkWithTitle = deepLink
                deepLink.getQueryParameter("product")?.let { product ->
                    if ("ecd".equals(product, ignoreCase = true) || "ocd".equals(product, ignoreCase = true)) {
                        val builder = deepLink.buildUpon()
                        val isEcd = "ecd".equals(product, ignoreCase = true)
                        val confirmButtonText = if(isEcd)
                            context.getString(R.string.ecd_confirm_connect_eleme_button)
                        else
                            context.getString(R.string.ocd_confirm_connect_eleme_button)
                        val confirmTitleText = if(isEcd)
                            context.getString(R.string.ecd_confirm_connect_eleme_button)
                        else
                            context.getString(R.string.ocd_confirm_connect_eleme_button)
                        val confirmPrimaryText = if(isEcd)
                            context.getString(R.string.ecd_confirm_connect_eleme_primary)
                        else
                            context.getString(R.string.ocd_confirm_connect_eleme_primary)
                        val confirmSecondaryText = if(isEcd)
                            context.getString(R.string.ecd_confirm_connect_eleme_secondary)
                        else
                            context.getString(R.string.ocd_confirm_connect_eleme_secondary)
                        builder.appendQueryParameter(ECD_CONFIRM_TEXT_TITLE, confirmTitleText)
                        builder.appendQueryParameter(ECD_CONFIRM_TEXT_PRIMARY_INFO, confirmPrimaryText)
                        builder.appendQueryParameter(ECD_CONFIRM_TEXT_SECONDARY_INFO, confirmSecondaryText)
                        builder.appendQueryParameter(ECD_CONFIRM_BUTTON_TEXT, confirmButtonText)
                        deepLinkWithTitle = builder.build()

                    }
                }
                deepLink = deepLinkWithTitle
            }

            if (deepLink.toString() == "otter://printer?operation=print_segment") {
                val storeManager = printerSimCardRepository.organizationRepository
                val store = storeManager.getSelectedFacility()!!
                val tenantId = storeManager.getUserOrganizationId()
                val storeId = store.facilityId
                printerSimCardRepository.entitlementRepository.linkStore(storeId, tenantId, ValueAddedServiceType.VAS_XCD)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { vasStoreIdResult ->
                            val newDeepLink = Uri.parse("otter://prileria?storeId=" + vasStoreIdResult.getOrDefault(""))
                            deepLink = newDeepLink
                            deepLinkListener?.invoke(NavDeepLinkRequest(newDeepLink, null, null))
                        }

                return true
            } else {
                // Every other otter link reaches the listener, whether it was rewritten or not,
                // unless an earlier branch has returned.
                deepLinkListener?.invoke(NavDeepLinkRequest(deepLink, null, null))
            }
        }
        // tel and alipays are compared case-sensitively here and in the checks above, while otter
        // ignores case.
        return if (url.scheme != "tel"
                && !"otter".equals(url.scheme, ignoreCase = true)
                && url.scheme != "alipays")
            super.shouldOverrideUrlLoading(view, request)
        else
            true
    }
}

/**
 * WebView major versions below this number count as legacy in onLoadResource.
 */
private const val GOOGLE_WEBVIEW_LAST_LEGACY_VERSION = 72

private const val TAG = "JsBridgedWebViewViewModel"

/**
 * The %s slots are filled in order: source tag, then store id.
 */
private val ECD_COUPON_DEEPLINK_FORMAT = "otter://open_ecd_trail?source_tag=%s&storeId=%s"
/**
 * The slots are: source tag, store id, product, ofotype and entrance type.
 */
private val ECD_ONBOARDING_DEEPLINK_FORMAT = "otter://onboard?source_tag=%s&storeId=%s&product=%s&ofotype=%s&entrance_type=%s"
private val ECD_LANDING_PAGE_SOURCE_TAG = "ecd_landing_page"
private val ECD_PRODUCT_NAME = "eleme"

/**
 * These are the query parameter names that the onboard step appends for ecd and ocd products.
 */
private val ECD_CONFIRM_TEXT_TITLE = "confirm_title_text"
private val ECD_CONFIRM_TEXT_PRIMARY_INFO  = "confirm_primary_text"
private val ECD_CONFIRM_TEXT_SECONDARY_INFO = "confirm_secondary_text"
private val ECD_CONFIRM_BUTTON_TEXT = "confirm_button_text"
