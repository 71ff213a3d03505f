/*
 * Declares how queued offline payment-intent requests are sent to the server. It extends
 * AuthTokenListener, so every implementation must also handle auth-token callbacks.
 */
package com.stripe.offlinemode.forwarding

import com.stripe.core.logging.Trace
import com.stripe.core.restclient.RestResponse
import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest
import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException

internal interface OfflinePaymentService : AuthTokenListener {
    /**
     * Returns the parsed REST response, either a PaymentIntent or an ErrorWrapper.
     * TerminalException is declared for Java callers.
     */
    @Throws(TerminalException::class)
    suspend fun forward(
        url: String,
        params: List<Pair<String, String>>,
        headers: Map<String, String>,
        type: OfflinePaymentIntentRequest.PaymentIntentRequestType,
        context: Trace.Context
    ): RestResponse<PaymentIntent, ErrorWrapper>
}
