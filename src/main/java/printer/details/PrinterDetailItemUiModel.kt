/*
 * Pairs a print item with an autoStart flag for display.
 */
package printer.details

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository.PrintItem

data class PrinterDetailItemUiModel(
    val printerDetail: PrintItem,
    val autoStart: Boolean
)
