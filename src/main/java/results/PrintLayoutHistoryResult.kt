/*
 * Sealed print layout history result; its success case holds a list of PrintLayoutHistory entries
 * and prints it under the label Success.
 */
package results

import com.zaldavan.internal.android.network.models.print.PrintLayoutHistory

sealed interface PrintLayoutHistoryResult {
    data class PrintLayoutHistorySuccess(val printLayoutHistoryList: List<PrintLayoutHistory>) :
        PrintLayoutHistoryResult {
        override fun toString(): String = "Success(printLayoutHistoryList=$printLayoutHistoryList)"
    }
}
