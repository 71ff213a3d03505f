/*
 * Provides a cloud-print list entry whose action records a "product_clicked" analytics event. If
 * no printers were passed in, it shows a toast instead. Otherwise it opens the print template
 * screen through a deep link that carries the store id. Title and subtitle are string resources
 * read through the host's context, the key is empty and isEnabled returns false.
 */
package app.printer7

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.facility.OrganizationStatus
import androidx.navigation.NavDeepLinkRequest
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.core.Completable

internal class PrintTemplateItem(
    private val host: CloudPrintStoreLinkManager,
    private val eventProperties: Map<String, String>,
    private val printers: List<OrganizationStatus>,
    private val storeId: String,
) : CloudPrintRepository.PrintItem {

    override fun getTitle() = host.context.getString(R.string.printer_details_template_title)

    override fun getSubtitle() = host.context.getString(R.string.printer_details_template_button)

    override fun startAction(context: Context, navigator: Navigator?): Completable {
        host.analytics.trackEventWithProperties("product_clicked", eventProperties)
        // An empty printer list takes precedence, so the toast shows and no deep link is sent.
        if (printers.isEmpty()) {
            Toast.makeText(context, R.string.auth_ofo_first, Toast.LENGTH_LONG).show()
        } else if (context != null && navigator != null) {
            val deeplinkUri = Uri.parse("storeapp://prileria?storeId=$storeId")
            val deepLinkEvent = NavDeepLinkRequest(deeplinkUri, null, null)
            navigator.router.navigate(deepLinkEvent)
        }
        // Completes at once in every branch, because the toast and navigation calls are
        // synchronous.
        return Completable.complete()
    }

    override fun getKey(): String = ""

    override fun isEnabled(): Boolean = false

    override fun type(): CloudPrintRepository.SourceType = CloudPrintRepository.SourceType.PRINT_TEMPLATE
}
