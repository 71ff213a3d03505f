package app.di2

import app.print.template.DalneVo
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable

/*
 * The print-template repository calls that UpdatePrintLayoutContinuation names, on the repository
 * the customise screen holds (DalneVo): the layout for the stores, and the images for the queues'
 * printers (POST /print/distributeimagestoprinters).
 */

suspend fun DalneVo.updateLayoutPreview(
    storeIds: List<String>,
    previewTemplateId: String,
    variables: List<PrintTemplateVariable>,
    locale: String,
) = updatePrintLayout(storeIds, previewTemplateId, variables, locale)

suspend fun DalneVo.distributeImagesToPrinters(queueIds: List<String>, urls: List<String>) =
    distributeImagesToPrinters(printerIds = queueIds, fileIds = urls)
