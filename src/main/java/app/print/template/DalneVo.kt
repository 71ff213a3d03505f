/*
 * Wraps a print data source so each call hands back a typed result and never throws. Each public
 * method checks its input where needed, passes the call to `templateApi`, and may filter a success
 * result. Any Throwable is caught and turned into the failure type that matches the call. Only the
 * multi-store `getPrintLayouts` combines results: it makes one call per store, then folds them
 * into a single success or failure. The class holds no state beyond the data source, so its calls
 * can run in any order.
 */
package app.print.template

import com.zaldavan.internal.android.network.models.print.Candidate
import com.zaldavan.internal.android.network.models.print.DestinationFormat
import com.zaldavan.internal.android.network.models.print.MockOrderType
import com.zaldavan.internal.android.network.models.print.PrintRecipientType
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTicketType
import com.zaldavan.internal.android.network.models.print.StickerTicketConfig
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel
import printresult.DistributeImagesFailure
import printresult.DistributeImagesResult
import results.PrintLayoutsFailure as GetPrintLayoutsFailure
import results.GetPrintLayoutsResult
import results.GetPrintLayoutsResult.PrintLayoutsSuccess
import results.PrintLayoutFailure
import results.PrintTicketFailure
import results.PrintLayoutHistoryFailure as SharedPrintLayoutsFailure
import results.PrintLayoutHistoryResult as SharedPrintLayoutsResult
import results.TemplatesFailure
import results.TemplatesResult
import results.TicketPreviewFailure
import results.TicketTemplateFailure
import results.UpdateLayoutFailure
import hl.PrileRiaDataSource

/**
 * Stateless apart from the injected data source, so one instance can serve many calls. Even
 * coroutine cancellation exceptions are caught as Throwable and returned as failures.
 */
class DalneVo(dataSource: PrileRiaDataSource) {
    /**
     * Every method below sends its request through this single data source.
     */
    private val templateApi: PrileRiaDataSource = dataSource

    /**
     * Retrieve the print layouts of a store.
     */
    suspend fun getPrintLayouts(
        storeId: String,
        ticketType: PrintTicketType?
    ): GetPrintLayoutsResult = try {
        // Blank ids are rejected before any request is made, so `" "` yields a failure without a
        // network call.
        if (storeId.isNullOrBlank()) {
            GetPrintLayoutsFailure(RuntimeException("invalid storeId"))
        } else {
            val templatesResult = templateApi.fetchPreviewImage(storeId)

            // The filter runs only on a success with a ticket type given. A failure, or a null
            // ticket type, returns the data source's result unchanged.
            if (templatesResult is PrintLayoutsSuccess && ticketType != null) {
                // If filtering on a ticket type, apply a filter to it
                val printers = templatesResult.printLayouts.filter {
                    it.mediaOptions == ticketType
                }

                PrintLayoutsSuccess(printers)
            } else {
                templatesResult
            }
        }
    } catch (e: Throwable) {
        // Covers exceptions thrown by the data source as well as those thrown while filtering.
        GetPrintLayoutsFailure(e)
    }

    /**
     * Retrieve the print layouts of multiple stores.
     */
    suspend fun getPrintLayouts(
        storeIds: List<String>,
        ticketType: PrintTicketType?,
    ): GetPrintLayoutsResult = try {
        // Every store is fetched, one after another, before any result is combined. An empty
        // `storeIds` makes `reduce` throw, and the catch below turns that into a failure.
        storeIds
            .map { storeId ->
                if (storeId.isNullOrBlank()) {
                    GetPrintLayoutsFailure(RuntimeException("invalid storeId"))
                } else {
                    templateApi.fetchPreviewImage(storeId)
                }
            }
            .reduce { acc, next ->
                if (
                    acc is PrintLayoutsSuccess &&
                    next is PrintLayoutsSuccess
                ) {
                    // If filtering on a ticket type, apply a filter to it
                    val printers = next.printLayouts.filter {
                        // A null ticket type keeps every layout. Otherwise only layouts whose
                        // `mediaOptions` equals it are kept.
                        ticketType == null || it.mediaOptions == ticketType
                    }

                    // Each later store's layouts go in front of what came before. For stores A, B,
                    // C the order is C, B, A. Both `acc` and `next` are filtered when a ticket
                    // type is given.
                    PrintLayoutsSuccess(printers.toMutableList().apply {
                        addAll(acc.printLayouts.filter { ticketType == null || it.mediaOptions == ticketType })
                    })
                } else {
                    // Once any store has failed, `acc` stays a failure for every later step. For A
                    // ok, B failed, C ok, the result is this generic failure, and B's own failure
                    // is not passed on.
                    GetPrintLayoutsFailure(RuntimeException("network error"))
                }
            }
    } catch (e: Throwable) {
        GetPrintLayoutsFailure(e)
    }

    /**
     * Fetches the shared print layouts of the given stores.
     * @param storeIds a list of store IDs.
     */
    suspend fun getSharedPrintLayouts(storeIds: List<String>): SharedPrintLayoutsResult =
        try {
            // filter out any invalid id
            val validStoreIds = storeIds.filter {
                !it.isNullOrBlank()
            }

            // Empty after filtering means the input was empty or every id was blank. For example,
            // `["", " "]` fails here, while `["", "s1"]` sends only `["s1"]`.
            if (validStoreIds.isEmpty()) {
                SharedPrintLayoutsFailure(RuntimeException("invalid storeIds"))
            } else {
                templateApi.fetchTemplates(validStoreIds)
            }
        } catch (ex: Throwable) {
            SharedPrintLayoutsFailure(ex)
        }

    /**
     * Retrieve a list of all printer templates of a store.
     * @param storeId ID of the store.
     * @param printRecipientType type of the recipient.
     */
    suspend fun getTicketTemplates(
        storeId: String,
        printRecipientType: PrintRecipientType,
        hiddenTemplate: Boolean
    ): TemplatesResult =
        try {
            val result = templateApi.getTicketTemplates(storeId, printRecipientType)
            // When `hiddenTemplate` is true, only templates whose `isPrintable` is false are kept.
            // When it is false, the full result is returned.
            if (result is TemplatesResult.TemplatesSuccess && hiddenTemplate)
                TemplatesResult.TemplatesSuccess(
                    result.templates.filterNot { it.isPrintable }
                )
            else
                result
        } catch (ex: Throwable) {
            TemplatesFailure(ex)
        }

    /**
     * Retrieve a printer layout.
     */
    suspend fun getPrintLayout(printLayoutIds: List<String>) =
        try {
            // The ids are passed on without any check, unlike the store-id methods above.
            templateApi.loadStickers(printLayoutIds)
        } catch (ex: Throwable) {
            PrintLayoutFailure(ex)
        }

    /** Get a receipt template. */
    suspend fun getTicketTemplate(receiptTemplateId: String) =
        try {
            // The check uses isNullOrEmpty, so a blank id such as `" "` is still sent to the data
            // source.
            if (receiptTemplateId.isNullOrEmpty()) {
                TicketTemplateFailure(RuntimeException("invalid template id"))
            } else {
                templateApi.getTicketTemplate(receiptTemplateId)
            }
        } catch (ex: Throwable) {
            TicketTemplateFailure(ex)
        }

    suspend fun getTicketPrint(
        root: String,
        sticker: String,
        checksum: String,
        layout: ArrayList<PrintTemplateVariable>
    ) =
        try {
            // Arguments go straight through, and any exception becomes a PrintTicketFailure.
            templateApi.printTicketPreview(root, sticker, checksum, layout)
        } catch (ex: Throwable) {
            PrintTicketFailure(ex)
        }

    /** Get a ticket preview. */
    suspend fun getTicketPreview(
        imageFileName: String,
        templateVariables: List<PrintTemplateVariable>,
        layoutHash: String,
        ticketType: PrintTicketType = PrintTicketType.TICKET_TYPE_CUSTOMER,
        formatType: DestinationFormat = DestinationFormat.DESTINATION_FORMAT_ESCPOS,
        mockOrderType: MockOrderType = MockOrderType.MOCK_ORDER_TYPE_UNKNOWN,
        printSections: PrintSectionLayoutModel? = null,
        stickerTemplateConfig: StickerTicketConfig?
    ) =
        try {
            // Defaults apply when callers leave arguments out. For example, `getLabelPreview`
            // overrides the ticket type, format and sticker config to request a label rendering.
            templateApi.getTicketPreview(
                imageFileName,
                templateVariables,
                layoutHash,
                ticketType,
                formatType,
                mockOrderType,
                printSections,
                stickerTemplateConfig
            )
        } catch (ex: Throwable) {
            TicketPreviewFailure(ex)
        }

    /** Get a label preview. */
    suspend fun getLabelPreview(
        imageFileName: String,
        templateVariables: List<PrintTemplateVariable>,
        layoutHash: String
    ) =
        getTicketPreview(
            imageFileName,
            templateVariables,
            layoutHash,
            PrintTicketType.TICKET_TYPE_LABEL,
            DestinationFormat.DESTINATION_FORMAT_TSPL,
            MockOrderType.MOCK_ORDER_TYPE_UNKNOWN,
            null,
            StickerTicketConfig(
                candidates = listOf(
                    Candidate(
                        "香甜奶茶",
                        "",
                        mapOf()
                    )
                )
            )
        )

    /** Create/Update a print layout */
    suspend fun updatePrintLayout(
        storeIds: List<String>,
        layoutHash: String,
        templateVariables: List<PrintTemplateVariable>,
        imageFileName: String,
        ticketType: PrintTicketType = PrintTicketType.TICKET_TYPE_CUSTOMER,
        formatType: DestinationFormat = DestinationFormat.DESTINATION_FORMAT_ESCPOS
    ) =
        try {
            // Store ids are not checked here, so blank or empty lists reach the data source as
            // given.
            templateApi.updatePrintLayout(
                storeIds,
                layoutHash,
                templateVariables,
                imageFileName,
                ticketType,
                formatType
            )
        } catch (ex: Throwable) {
            UpdateLayoutFailure(ex)
        }

    /** Distribute images to printers. */
    suspend fun distributeImagesToPrinters(
        printerIds: List<String>,
        fileIds: List<String>
    ): DistributeImagesResult {

        return try {
            // Fails when either list is empty or has only blank entries. A mixed list such as
            // `["p1", ""]` passes, and is sent with its blank entry still in it.
            if (printerIds.isNullOrEmpty() ||
                printerIds.all { it.isNullOrBlank() } ||
                fileIds.isNullOrEmpty() ||
                fileIds.all { it.isNullOrBlank() }
            ) {
                DistributeImagesFailure(IllegalArgumentException(""))
            } else {
                templateApi.saveTemplateOrder(printerIds, fileIds)
            }
        } catch (ex: Throwable) {
            DistributeImagesFailure(ex)
        }
    }
}
