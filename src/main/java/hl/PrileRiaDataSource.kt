/*
 * Declares the suspend operations for print templates, previews, layouts, stickers and template
 * order. Each one returns its own result type rather than a plain value. Every method is a suspend
 * function, so callers must invoke it from a coroutine or from another suspend function.
 */
package hl

import com.zaldavan.internal.android.network.models.print.DestinationFormat
import com.zaldavan.internal.android.network.models.print.MockOrderType
import com.zaldavan.internal.android.network.models.print.PrintRecipientType
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTicketType
import com.zaldavan.internal.android.network.models.print.StickerTicketConfig
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel
import printresult.DistributeImagesResult
import results.GetPrintLayoutResult
import results.GetPrintLayoutsResult
import results.GetTicketTemplateResult
import results.PreviewSuccess
import results.PrintLayoutHistoryResult
import results.PrintTicketResult
import results.TemplatesResult
import results.UpdateLayoutResult

interface PrileRiaDataSource {
  /**
   * templateList is typed as ArrayList, not List, so callers must pass that concrete type.
   */
  suspend fun printTicketPreview(
    templateName: String,
    locale: String,
    printerName: String,
    templateList: ArrayList<PrintTemplateVariable>
  ): PrintTicketResult

  /**
   * Takes only a locale and returns the plural layouts result, unlike loadStickers, which returns
   * a single layout result.
   */
  suspend fun fetchPreviewImage(locale: String): GetPrintLayoutsResult

  suspend fun fetchTemplates(
    templateType: List<String>
  ): PrintLayoutHistoryResult

  suspend fun getTicketTemplates(
    name: String,
    type: PrintRecipientType
  ): TemplatesResult

  /**
   * Has no default values, so every caller passes all eight arguments; only the last three may be
   * null.
   */
  suspend fun getTicketPreview(
    data: String,
    sections: List<PrintTemplateVariable>,
    printerId: String,
    ticketType: PrintTicketType,
    destinationFormat: DestinationFormat,
    mockOrderType: MockOrderType?,
    layout: PrintSectionLayoutModel?,
    stickerTicketConfig: StickerTicketConfig?
  ): PreviewSuccess

  suspend fun loadStickers(
    header: List<String>
  ): GetPrintLayoutResult

  /**
   * Takes the print mode as a PrintTicketType and the format as a DestinationFormat, the same
   * types that getTicketPreview uses.
   */
  suspend fun updatePrintLayout(
    items: List<String>,
    locale: String,
    printer: List<PrintTemplateVariable>,
    printerModel: String,
    printMode: PrintTicketType,
    printerFormat: DestinationFormat
  ): UpdateLayoutResult

  suspend fun getTicketTemplate(
    templateId: String
  ): GetTicketTemplateResult

  suspend fun saveTemplateOrder(
    templates: List<String>,
    order: List<String>
  ): DistributeImagesResult
}
