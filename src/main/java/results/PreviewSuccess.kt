/*
 * Sealed preview result; its page success holds a list of TicketTemplateId images and prints as
 * Success.
 */
package results

import com.zaldavan.internal.android.network.models.print.TicketTemplateId

sealed interface PreviewSuccess {
    data class PreviewPagesSuccess(val images: List<TicketTemplateId>) : PreviewSuccess {
        override fun toString(): String = "Success(images=$images)"
    }
}
