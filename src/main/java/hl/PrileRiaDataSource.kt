package hl

import com.zaldavan.internal.android.network.models.print.DestinationFormat
import com.zaldavan.internal.android.network.models.print.MockOrderType
import com.zaldavan.internal.android.network.models.print.PrintRecipientType
import com.zaldavan.internal.android.network.models.print.PrintTicketType
import com.zaldavan.internal.android.network.models.print.StickerTicketConfig
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel

/**
 * Every method suspends, so calls must come from a coroutine.
 */
interface PrileRiaDataSource {
  suspend fun saveTemplate(
    templateName: String,
    locale: String,
    printerName: String,
    templateList: ArrayList<*>
  ): Any?

  suspend fun fetchPreviewImage(locale: String): String?

  suspend fun fetchTemplates(
    templateType: ArrayList<*>
  ): String?

  suspend fun getLabelTemplate(
    name: String,
    type: PrintRecipientType
  ): Any?

  suspend fun printTicket(
    data: String,
    sections: List<*>,
    printerId: String,
    ticketType: PrintTicketType,
    destinationFormat: DestinationFormat,
    mockOrderType: MockOrderType,
    layout: PrintSectionLayoutModel,
    stickerTicketConfig: StickerTicketConfig
  ): String?

  suspend fun loadStickers(
    header: List<*>
  ): String?

  suspend fun buildPrintTemplate(
    items: List<*>,
    locale: String,
    printer: List<*>,
    printerModel: String,
    printMode: PrintTicketType,
    printerFormat: DestinationFormat
  ): String?

  suspend fun deleteTemplate(
    templateId: String
  ): Void?

  suspend fun saveTemplateOrder(
    templates: List<*>,
    order: List<*>
  ): Void?
}
