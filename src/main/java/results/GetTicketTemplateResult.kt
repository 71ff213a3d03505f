/*
 * Sealed ticket template fetch result; its success case wraps one TicketTemplateResponse and
 * prints as Success(...).
 */
package results

import com.zaldavan.internal.android.network.models.print.TicketTemplateResponse

sealed interface GetTicketTemplateResult {
    data class TicketTemplateSuccess(val response: TicketTemplateResponse) : GetTicketTemplateResult {
        override fun toString(): String = "Success(response=$response)"
    }
}
