/*
 * Provides a cloud-print list entry for buying a print template. Its action records a
 * "product_clicked" event. With no printers it shows a toast, and given a navigator it opens an
 * in-app web view on the print segment page. addParametersToMap builds that page's URL by merging
 * the store id and an empty store name into the endpoint's query. The result is encoded as the url
 * parameter of the web-view deep link.
 */
package app.printer7

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.facility.OrganizationStatus
import androidx.navigation.NavDeepLinkRequest
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.google.common.base.Strings
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.core.Completable
import java.util.HashMap

internal class PurchasePrintTemplateItem(
    private val host: CloudPrintStoreLinkManager,
    private val eventProperties: Map<String, String>,
    private val printers: List<OrganizationStatus>,
    private val storeId: String,
) : CloudPrintRepository.PrintItem {

    override fun getTitle() = host.context.getString(R.string.printer_details_template_title)

    override fun getSubtitle() = host.context.getString(R.string.printer_details_template_button_purchase)

    override fun startAction(context: Context, navigator: Navigator?): Completable {
        host.analytics.trackEventWithProperties("product_clicked", eventProperties)
        // With an empty printer list only the toast is shown, even when a navigator is present.
        if (printers.isEmpty()) {
            Toast.makeText(context, R.string.auth_ofo_first, Toast.LENGTH_LONG).show()
        } else if (navigator != null) {
            val params = ImmutableMap.of<String, String>(
                "storeId", storeId,
                "storeName", Strings.nullToEmpty("")
            )
            // The whole target URL is encoded so its own query string survives as the single url
            // parameter of the otter deep link.
            val deeplinkUri = Uri.parse("storeapp://webView?url=${Uri.encode(addParametersToMap(params))}")
            val deepLinkEvent = NavDeepLinkRequest(deeplinkUri, null, null)
            navigator.router.navigate(deepLinkEvent)
        }

        return Completable.complete()
    }

    // Merges the endpoint's own query parameters with the given ones, sorted by key
    private fun addParametersToMap(params: ImmutableMap<String, String>): String {
        // Starts from the endpoint's own query pairs so they are carried into the rebuilt URL.
        val queryParams = HashMap<String, String>()
        val rawUri = Uri.parse("https://app-assets.example/iap/printsegment")
        rawUri.queryParameterNames.forEach {
            queryParams[it] = rawUri.getQueryParameter(it)
        }
        // Runs after the endpoint's pairs are copied, so a key in params replaces an endpoint
        // parameter with the same name.
        queryParams.putAll(params)
        val uriBuilder = Uri.Builder()
            .scheme(rawUri.scheme)
            .authority(rawUri.authority)
            .path(rawUri.path)
        // Sorting gives a fixed query order whatever the HashMap iteration order is. For storeId
        // "42" the result is .../iap/printsegment?storeId=42&storeName= because "storeId" sorts
        // before "storeName".
        queryParams.keys.stream().sorted().forEach { key -> uriBuilder.appendQueryParameter(key, queryParams[key]) }

        return uriBuilder.build().toString()
    }

    override fun getKey(): String = ""

    override fun isEnabled(): Boolean = false

    override fun type(): CloudPrintRepository.SourceType = CloudPrintRepository.SourceType.PRINT_TEMPLATE
}
