/*
 * Adapts a remote print service client to the print data-source contract, turning every call into
 * a typed result value instead of a thrown error. Each public method switches to the IO
 * dispatcher, makes one client call inside runCatching, and folds the outcome into its matching
 * success or failure result, so throwables from building a request or from the call itself come
 * back as failure values. The ticket preview, layout update and print preview paths share
 * buildPrintLayout, which assembles the layout from the template id, variables, locale, ticket
 * type and destination format. The only state is the client and the app version, which is sent
 * with CLIENT_ID when template options are listed, so the methods keep nothing between calls.
 */
package dalnevo

import app.network.UnifiedApiClient
import hl.PrileRiaDataSource
import com.zaldavan.internal.android.network.models.print.DistributeImagesToPrintersRequest
import com.zaldavan.internal.android.network.models.print.DestinationFormat
import com.zaldavan.internal.android.network.models.print.GetSharedPrintLayoutsRequest
import com.zaldavan.internal.android.network.models.print.ImmutableTicketTemplateOptionsCustomer
import com.zaldavan.internal.android.network.models.print.ImmutableTicketTemplateOptionsRequest
import com.zaldavan.internal.android.network.models.print.MockOrderType
import com.zaldavan.internal.android.network.models.print.ImmutablePrintLayout
import com.zaldavan.internal.android.network.models.print.ImmutableGetPrintLayoutRequest
import com.zaldavan.internal.android.network.models.print.PrintRecipientType
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTicketPreviewRequest
import com.zaldavan.internal.android.network.models.print.PrintTicketType
import com.zaldavan.internal.android.network.models.print.StickerTicketConfig
import com.zaldavan.internal.android.network.models.print.TicketPreviewRequest
import com.zaldavan.internal.android.network.models.print.TicketTemplateOptionsClientRequest
import com.zaldavan.internal.android.network.models.print.UpdatePrintLayoutRequest
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import printresult.DistributeImagesFailure
import results.GetTicketTemplateResult
import results.PrintLayoutFailure
import results.PrintLayoutsFailure
import results.PreviewSuccess
import results.PrintTicketFailure
import results.PrintTicketResult
import results.SectionsPreviewSuccess
import results.GetPrintLayoutResult
import results.GetPrintLayoutsResult
import results.TemplatesFailure
import results.TemplatesResult
import results.TicketPreviewFailure
import results.TicketTemplateFailure
import results.UpdateLayoutFailure
import results.UpdateLayoutResult
import printresult.DistributeImagesResult
import results.PrintLayoutHistoryFailure
import results.PrintLayoutHistoryResult

/**
 * Implementation of DalneVo using network calls.
 */
internal class PrileRiaNetworkDataSource(
    private val service: UnifiedApiClient,
    private val appVersion: String,
) : PrileRiaDataSource {
    /**
     * Sends the user ids as a GetSharedPrintLayoutsRequest and, on success, returns only the
     * response's sharedPrintLayoutHistoryList, dropping the rest of the response.
     */
    override suspend fun fetchTemplates(userIds: List<String>): PrintLayoutHistoryResult =
        withContext(Dispatchers.IO) {
            // runCatching catches failures from both constructing the request and the client call,
            // so the caller only ever receives a result object.
            runCatching {
                service.createSharedPrintLayout(
                    GetSharedPrintLayoutsRequest(userIds)
                )
            }.fold(
                onSuccess = { printLayoutsResponse ->
                    PrintLayoutHistoryResult.PrintLayoutHistorySuccess(printLayoutsResponse.sharedPrintLayoutHistoryList)
                },
                onFailure = { throwable ->
                    PrintLayoutHistoryFailure(throwable)
                }
            )
        }

    /**
     * Builds a layout from the template id, variables, locale, ticket type and format, then
     * attaches the optional mock order type, section layout and sticker config before requesting
     * the preview.
     */
    override suspend fun getTicketPreview(
        ticketTemplateId: String,
        printTemplateSections: List<PrintTemplateVariable>,
        locale: String,
        ticketType: PrintTicketType,
        destinationFormat: DestinationFormat,
        mockOrderType: MockOrderType?,
        displayFormat: PrintSectionLayoutModel?,
        stickerTicketConfig: StickerTicketConfig?,
    ): PreviewSuccess =
        withContext(Dispatchers.IO) {
            // Layout building sits inside runCatching too, so a builder that throws yields
            // TicketPreviewFailure rather than escaping the coroutine.
            runCatching {
                val printLayout = buildPrintLayout(
                    ticketTemplateId = ticketTemplateId,
                    ticketType = ticketType,
                    destinationFormat = destinationFormat,
                    printTemplateSections = printTemplateSections,
                    locale = locale
                )

                // The three optional values are passed to the builder as received, including null.
                val printTicketPreviewReq = TicketPreviewRequest.builder()
                    .printLayout(printLayout)
                    .setMockOrderType(mockOrderType)
                    .sectionLayout(displayFormat)
                    .setStickerTicketConfig(stickerTicketConfig)
                    .build()

                // The response may carry page text elements, layout elements, both or neither; the
                // fold below picks which one becomes the result.
                service.getPrintPreview(printTicketPreviewReq)
            }.fold(
                onSuccess = { ticketPreviewResponse ->
                    // Without preview pages, fall back to the section layout
                    ticketPreviewResponse.textElements?.let { pages ->
                        if (pages.isNotEmpty()) {
                            // Chosen only when textElements is non-null and has at least one
                            // entry; for example, two pages give PreviewPagesSuccess with those
                            // two pages.
                            PreviewSuccess.PreviewPagesSuccess(pages)
                        } else {
                            // An empty textElements list is treated like a missing one, and
                            // missing layoutElements become an empty list, so this success can
                            // hold no sections.
                            SectionsPreviewSuccess(ticketPreviewResponse.layoutElements ?: emptyList())
                        }
                    } ?: SectionsPreviewSuccess(
                        ticketPreviewResponse.layoutElements ?: emptyList()
                    )
                },
                onFailure = { exception ->
                    TicketPreviewFailure(exception)
                }
            )
        }

    /**
     * Lists template options for one facility and recipient type, identifying the caller by
     * CLIENT_ID and the appVersion given at construction.
     */
    override suspend fun getTicketTemplates(
        facilityId: String,
        ticketType: PrintRecipientType
    ): TemplatesResult =
        withContext(Dispatchers.IO) {
            runCatching {
                // Nested builders assemble the client block, the customer block carrying only the
                // facility id, and the recipient type into one request.
                val request = ImmutableTicketTemplateOptionsRequest.builder()
                    .setClient(
                        TicketTemplateOptionsClientRequest.builder()
                            .setClientId(CLIENT_ID)
                            .setClientVersion(appVersion)
                            .build()
                    )
                    .setCustomer(
                        ImmutableTicketTemplateOptionsCustomer.builder()
                            .setFacilityId(facilityId)
                            .build()
                    )
                    .setRecipientType(ticketType)
                    .build()

                // On success only the templates list of the response is kept.
                service.getTicketTemplateOptionsSuspend(request)
            }.fold(
                onSuccess = { templateResponse ->
                    TemplatesResult.TemplatesSuccess(templateResponse.templates)
                },
                onFailure = { exception ->
                    TemplatesFailure(exception)
                }
            )
        }

    /**
     * Passes the template id straight to the client and wraps the whole response, unlike the list
     * calls, which unwrap one field.
     */
    override suspend fun getTicketTemplate(ticketTemplateId: String): GetTicketTemplateResult =
        withContext(Dispatchers.IO) {
            runCatching {
                service.fetchPrintTemplate(ticketTemplateId)
            }.fold(
                onSuccess = { ticketTemplateResponse ->
                    GetTicketTemplateResult.TicketTemplateSuccess(ticketTemplateResponse)
                },
                onFailure = { exception ->
                    TicketTemplateFailure(exception)
                }
            )
        }

    /**
     * The two id lists go into DistributeImagesToPrintersRequest in the order received; the
     * response body is ignored and success carries no data.
     */
    override suspend fun saveTemplateOrder(
        templates: List<String>,
        sections: List<String>
    ): DistributeImagesResult = withContext(
        Dispatchers.IO
    ) {
        // Any failure, including one while building the request, becomes DistributeImagesFailure
        // with the original throwable.
        runCatching {
            service.distributeImagesToPrinters(
                DistributeImagesToPrintersRequest(templates, sections)
            )
        }.fold(
            onSuccess = {
                DistributeImagesResult.Success
            },
            onFailure = { throwable ->
                DistributeImagesFailure(throwable)
            }
        )
    }

    /**
     * Sends all sticker ids in one ImmutableGetPrintLayoutRequest and wraps the full response in
     * PrintLayoutSuccess.
     */
    override suspend fun loadStickers(stickerIds: List<String>): GetPrintLayoutResult = withContext(Dispatchers.IO) {
        runCatching {
            service.fetchPrintLayoutDetails(
                ImmutableGetPrintLayoutRequest(stickerIds)
            )
        }.fold(
            onSuccess = { printLayoutViewResponse ->
                GetPrintLayoutResult.PrintLayoutSuccess(printLayoutViewResponse)
            },
            onFailure = { exception ->
                PrintLayoutFailure(exception)
            }
        )
    }

    /**
     * Looks up one configuration by id and returns only its settings that are ImmutablePrintLayout
     * instances.
     */
    override suspend fun fetchPreviewImage(
        printTemplateConfigId: String,
    ): GetPrintLayoutsResult = withContext(Dispatchers.IO) {
        // A missing or failing lookup becomes PrintLayoutsFailure; there is no separate not-found
        // result.
        runCatching {
            // filterIsInstance in the success branch drops settings of any other type, so the
            // success list may be shorter than settings or empty.
            service.getPrintLayout(printTemplateConfigId)
        }.fold(
            onSuccess = { printLayoutViewResponse ->
                GetPrintLayoutsResult.PrintLayoutsSuccess(printLayoutViewResponse.settings.filterIsInstance<ImmutablePrintLayout>())
            },
            onFailure = { exception ->
                PrintLayoutsFailure(exception)
            }
        )
    }

    /**
     * printTemplateSections is a list of ids sent beside the layout, while printTemplateVariables
     * become the layout's variables.
     */
    override suspend fun updatePrintLayout(
        printTemplateSections: List<String>,
        ticketTemplateId: String,
        printTemplateVariables: List<PrintTemplateVariable>,
        locale: String,
        ticketType: PrintTicketType,
        destinationFormat: DestinationFormat
    ): UpdateLayoutResult =
        withContext(Dispatchers.IO) {
            runCatching {
                // The variables are passed under the helper's printTemplateSections parameter, so
                // both names refer to different data here.
                val printLayout = buildPrintLayout(
                    ticketTemplateId = ticketTemplateId,
                    ticketType = ticketType,
                    locale = locale,
                    destinationFormat = destinationFormat,
                    printTemplateSections = printTemplateVariables
                )
                // The request pairs the id list with the freshly built layout; the response value
                // is discarded and success carries no data.
                val request = UpdatePrintLayoutRequest(printTemplateSections, printLayout)
                service.updatePrintLayout(request)
            }.fold(
                onSuccess = {
                    UpdateLayoutResult.UpdateLayoutSuccess
                },
                onFailure = {
                    UpdateLayoutFailure(it)
                }
            )
        }

    /**
     * Unlike getTicketPreview, the caller cannot choose ticket type or format; both are fixed
     * below, and the layout is sent to the given queue.
     */
    override suspend fun printTicketPreview(
        queueId: String,
        ticketTemplateId: String,
        locale: String,
        printSections: ArrayList<PrintTemplateVariable>,
    ): PrintTicketResult =
        withContext(Dispatchers.IO) {
            runCatching {
                // Always customer ticket type and ESC/POS destination format, whatever template id
                // is passed.
                val printLayout = buildPrintLayout(
                    ticketTemplateId = ticketTemplateId,
                    ticketType = PrintTicketType.TICKET_TYPE_CUSTOMER,
                    destinationFormat = DestinationFormat.DESTINATION_FORMAT_ESCPOS,
                    printTemplateSections = printSections,
                    locale = locale
                )

                // The queue id and layout are the only fields set on the request.
                val supplierRequest =
                    PrintTicketPreviewRequest.PrintTicketPreviewRequestBuilder()
                        .setPrintLayout(printLayout)
                        .setQueueId(queueId)
                        .build()

                // Only whether this call throws decides the result; its return value is not
                // inspected.
                service.sendPrintPreview(supplierRequest)
            }.fold(
                onSuccess = {
                    PrintTicketResult.PrintTicketSuccess
                },
                onFailure = {
                    PrintTicketFailure(it)
                }
            )
        }

    /**
     * Shared layout builder for the preview, update and print paths; every variable is added in
     * list order through addAllVariables, and an empty list adds none.
     */
    private fun buildPrintLayout(
        ticketTemplateId: String,
        printTemplateSections: List<PrintTemplateVariable>,
        locale: String,
        ticketType: PrintTicketType,
        destinationFormat: DestinationFormat
    ): ImmutablePrintLayout = ImmutablePrintLayout.PrintLayoutBuilder()
        .setPtsTemplateId(ticketTemplateId)
        .addAllVariables(printTemplateSections)
        .setTicketType(ticketType)
        .setDestinationFormat(destinationFormat)
        .setLocale(locale)
        .build()

    /**
     * Holds the fixed client identifier used only by getTicketTemplates.
     */
    companion object {
        // Sent as the client id next to appVersion in every template options request.
        internal const val CLIENT_ID: String = "OtterOne/ANDROID/CN"
    }
}
