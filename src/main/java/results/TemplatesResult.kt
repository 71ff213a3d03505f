/*
 * Sealed templates result; its success case holds a list of PrintContentSection and prints as
 * Success(...).
 */
package results

import com.zaldavan.internal.android.network.models.print.PrintContentSection

sealed interface TemplatesResult {
    data class TemplatesSuccess(val templates: List<PrintContentSection>) : TemplatesResult {
        override fun toString(): String = "Success(templates=$templates)"
    }
}
