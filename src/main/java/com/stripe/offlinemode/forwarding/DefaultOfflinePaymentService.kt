/*
 * Forwards a stored offline payment-intent request to the REST API as a form-encoded POST through
 * the inherited post helper of OfflineRestService. The caller's header map becomes OkHttp headers
 * and its parameter pairs become a form body. The response is parsed into a PaymentIntent or an
 * ErrorWrapper. The request type is translated into the health-logging stage request type that
 * goes with the call.
 */
package com.stripe.offlinemode.forwarding

import com.squareup.moshi.Moshi
import com.stripe.core.dagger.Mainland
import com.stripe.core.logging.HealthLogger
import com.stripe.core.logging.Trace
import com.stripe.core.logging.TraceLogger
import com.stripe.core.restclient.RestClient
import com.stripe.core.restclient.RestResponse
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest
import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.StageScope
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient

internal class DefaultOfflinePaymentService(
    moshi: Moshi,
    client: OkHttpClient,
    @Mainland baseUrlProvider: RestClient.BaseUrlProvider,
    offlineConfigHelper: OfflineConfigHelper,
    logger: HealthLogger<OfflineDomain, OfflineDomain.Builder, StageScope, StageScope.Builder>,
    traceLogger: TraceLogger,
) : OfflineRestService(moshi, baseUrlProvider, client, offlineConfigHelper, logger, traceLogger),
    OfflinePaymentService {

    /**
     * Fields are added in list order and repeated keys are kept as separate fields, so array-style
     * parameters such as two entries named "expand[]" both reach the server.
     */
    private fun List<Pair<String, String>>.toFormBody() =
        FormBody.Builder().apply {
            for (c in this@toFormBody) {
                add(c.first, c.second)
            }
        }.build()

    override suspend fun forward(
        url: String,
        params: List<Pair<String, String>>,
        headers: Map<String, String>,
        type: OfflinePaymentIntentRequest.PaymentIntentRequestType,
        context: Trace.Context
    ): RestResponse<PaymentIntent, ErrorWrapper> {
        // The when over the request type has no else branch, so adding a value to
        // PaymentIntentRequestType will not compile until it is mapped here.
        return post(
            headers.toHeaders(),
            params.toFormBody(),
            url,
            ErrorWrapper(),
            PaymentIntent::class.java,
            null,
            when (type) {
                OfflinePaymentIntentRequest.PaymentIntentRequestType.CREATE_PAYMENT_INTENT -> StageScope.RequestType.CREATE_PAYMENT_INTENT
                // A PROCESS request is logged under the CONFIRM_PAYMENT_INTENT stage type.
                OfflinePaymentIntentRequest.PaymentIntentRequestType.PROCESS_PAYMENT_INTENT -> StageScope.RequestType.CONFIRM_PAYMENT_INTENT
            },
            context
        )
    }
}
