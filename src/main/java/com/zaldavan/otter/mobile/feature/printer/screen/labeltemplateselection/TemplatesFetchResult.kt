package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplateselection

import app.print.template.DalneVo
import com.zaldavan.internal.android.network.models.print.PrintContentSection
import com.zaldavan.internal.android.network.models.print.ImmutablePrintLayout
import com.zaldavan.internal.android.network.models.print.PrintRecipientType
import com.zaldavan.internal.android.network.models.print.PrintLayout
import com.zaldavan.internal.android.network.models.print.PrintTicketType
import results.GetPrintLayoutsResult
import results.PrintLayoutsFailure
import results.TemplatesFailure
import results.TemplatesResult

/** What the label-template screen loads: the label templates and the stores' saved label layout. */
sealed interface TemplatesFetchResult

/** ticketPreviewSection is a preview the server rendered; none is sent with these calls. */
data class TemplateSuccessResponse(
    val templates: List<PrintContentSection>,
    val templateData: PrintLayout,
    val ticketPreviewSection: TicketPreviewSection? = null,
) : TemplatesFetchResult

data class TicketPreviewSection(val previewData: String?, val templateData: String)

object TemplateUnknownError : TemplatesFetchResult

data class TemplateFailureResponse(val exceptionMessage: String?) : TemplatesFetchResult

/**
 * The label templates of the facility and the label layout of the first store, as
 * app.labeltemplate.FetchPageDataCoroutine loads them. A store with no label layout yet gets an
 * empty one; no templates at all is an unknown error.
 */
suspend fun DalneVo.getPrintTemplate2s(
    facilityId: String,
    storeIds: List<String>,
    locale: String,
): TemplatesFetchResult {
    val layouts = getPrintLayouts(storeIds.firstOrNull().orEmpty(), PrintTicketType.TICKET_TYPE_LABEL)
    val templates = getTicketTemplates(facilityId, PrintRecipientType.LABEL, true)
    return when {
        layouts is PrintLayoutsFailure -> TemplateFailureResponse(layouts.throwable.message)
        templates is TemplatesFailure -> TemplateFailureResponse(templates.throwable.message)
        templates !is TemplatesResult.TemplatesSuccess || templates.templates.isEmpty() -> TemplateUnknownError
        else -> TemplateSuccessResponse(
            templates.templates,
            (layouts as GetPrintLayoutsResult.PrintLayoutsSuccess).printLayouts.firstOrNull()
                ?: ImmutablePrintLayout.PrintLayoutBuilder().setLocale(locale).build(),
        )
    }
}
