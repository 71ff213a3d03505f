/*
 * Represents the SIM card row in printer details. Its subtitle depends on buyNew, and its key text
 * depends on the SIM's expiration status. It is enabled only when the SIM has expired. Its action
 * either launches a WeChat mini program to buy a card or opens an in-app web view carrying the SIM
 * ICCID and queue ID.
 */
package app.printer7

import android.content.Context
import android.net.Uri
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.valrerio.otter_merchant.R
import appconfig.ServiceConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import java.util.Optional
import com.google.common.collect.ImmutableMap
import androidx.navigation.NavDeepLinkRequest
import kotlin.jvm.optionals.getOrNull
import com.google.common.base.Strings.nullToEmpty
import app.util2.WeChatMiniProgramLauncher

internal class SimCardPrinterItem(private val manager: CloudPrintStoreLinkManager, private val simCardInfo: Optional<SimCardInfoContainer>,
                         private val buyNew: Boolean, private val analyticsParams: Map<String, String>) : CloudPrintRepository.PrintItem {

  override fun getTitle() = manager.context.getString(R.string.printer_details_sim_card_title)

  override fun getSubtitle(): String {
    return if (buyNew) {
      manager.context.getString(R.string.printer_details_sim_card_button_buy_new)
    } else {
      manager.context.getString(R.string.printer_details_sim_card_button)
    }
  }

  /**
   * A null context or navigator makes this a no-op. Every path returns a Completable that has
   * already completed, so callers never wait on the launch or navigation.
   */
  override fun startAction(context: Context?, navigator: Navigator?): Completable {
    if (context != null && navigator != null) {
      // The click is tracked before branching, so both the buy-new and the top-up paths record it.
      manager.analytics.trackEventWithProperties("product_clicked", analyticsParams)

      if (buyNew) {
        WeChatMiniProgramLauncher.launchMiniProgram(
          context, manager.belnoVel.getString(ServiceConfig.WECHAT_MOBILE_APP_ID),
          "YOUR_MINI_PROGRAM_ID",
          "lib/item/dist/pages/index/index?itemId=5382249702"
        )
      } else {
        val iccid = simCardInfo.getOrNull()?.simCard?.simIccid
        val queueId = simCardInfo.getOrNull()?.printerQueueId
        // Navigation needs a queue ID; a missing ICCID is sent as an empty string.
        if (queueId != null) {
          val query = ImmutableMap.of(
            QUERY_SIM_ICCID, nullToEmpty(iccid),
            QUERY_QUEUE_ID, queueId
          )
          val builder = Uri.parse(IAP_PRINTER_4G_URL).let { uri ->
            val parameters = uri.queryParameterNames.map { it to uri.getQueryParameter(it) }.toMap(HashMap())
            parameters.putAll(query)
            val uriBuilder = Uri.Builder()
              .scheme(uri.scheme)
              .authority(uri.authority)
              .path(uri.path)
            // query parameters are appended in key order
            parameters.keys.stream().sorted().forEach { key -> uriBuilder.appendQueryParameter(key, parameters[key]) }
            uriBuilder
          }
          val webUrl = builder.build().toString()
          navigator.router.navigate(
            NavDeepLinkRequest(
              Uri.parse("merchant://webView?url=${Uri.encode(webUrl)}"),
              null,
              null
            )
          )
        }
      }
    }
    return CompletableEmpty.INSTANCE
  }

  override fun getKey(): String {
    // The when covers every ExpirationDateStatus value. An empty Optional or a never-expiring SIM
    // yields an empty key.
    val date = simCardInfo.getOrNull()?.run {
      when (expirationDateStatus) {
        ExpirationDateStatus.SHOW_DUE_DATE, ExpirationDateStatus.INVALID_DATE_FORMAT -> expiryDateText
        ExpirationDateStatus.NEVER_EXPIRE -> ""
        ExpirationDateStatus.ALREADY_EXPIRED -> manager.context.getString(R.string.printer_details_sim_card_already_expired, expiryDateText)
        ExpirationDateStatus.DATA_NOT_EXIST -> manager.context.getString(R.string.printer_details_sim_card_not_exist)
      }
    }
    return date ?: ""
  }

  /**
   * This is true only for ALREADY_EXPIRED. An empty Optional compares null against the status and
   * so yields false.
   */
  override fun isEnabled() = simCardInfo.getOrNull()?.expirationDateStatus == ExpirationDateStatus.ALREADY_EXPIRED

  override fun type() = CloudPrintRepository.SourceType.SIM_CARD

  companion object {
    private const val IAP_PRINTER_4G_URL = "https://app-assets.example/iap/printer-4g"
    private const val QUERY_SIM_ICCID = "simIccid"
    private const val QUERY_QUEUE_ID = "queueId"
  }
}
