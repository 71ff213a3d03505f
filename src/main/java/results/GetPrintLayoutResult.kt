/*
 * Sealed print layout fetch result; its success case wraps one PrintLayoutResponse and prints as
 * Success(...).
 */
package results

import com.zaldavan.internal.android.network.models.print.PrintLayoutResponse

sealed interface GetPrintLayoutResult {
    data class PrintLayoutSuccess(val response: PrintLayoutResponse) : GetPrintLayoutResult {
        override fun toString(): String = "Success(response=$response)"
    }
}
