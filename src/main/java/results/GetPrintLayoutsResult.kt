/*
 * Sealed result of fetching print layouts, whose one case here wraps the list of layouts.
 */
package results

import com.zaldavan.internal.android.network.models.print.ImmutablePrintLayout

sealed interface GetPrintLayoutsResult {
    data class PrintLayoutsSuccess(val printLayouts: List<ImmutablePrintLayout>) : GetPrintLayoutsResult {
        /**
         * Replaces the data-class default so the text reads Success rather than
         * PrintLayoutsSuccess.
         */
        override fun toString(): String = "Success(printLayouts=$printLayouts)"
    }
}
