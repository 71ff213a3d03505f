/*
 * Converts the public PaymentIntentParameters model into the REST proto request that creates a
 * PaymentIntent. The nested card-present options are put together first with proto builders. They
 * are then attached to a request whose top-level fields are copied across mostly one to one.
 */
package com.stripe.stripeterminal.internal.common.makers

import com.stripe.proto.api.rest.CreatePaymentIntentRequest
import com.stripe.proto.api.rest.PaymentMethodOptions
import com.stripe.proto.api.rest.TransferData
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter

/**
 * Holds only a stateless companion factory, so no instance is ever needed.
 */
internal class CreatePaymentIntentRequestMaker {
    companion object {

        /**
         * Create a [CreatePaymentIntentRequest] from a [PaymentIntentParameters]
         */
        fun fromPaymentIntentParameters(
            params: PaymentIntentParameters
        ): CreatePaymentIntentRequest {
            // The card_present block is always built, even when no payment method options were
            // supplied. In that case every field inside it is null.
            val paymentMethodOptions = PaymentMethodOptions.Builder()
                .card_present(
                    PaymentMethodOptions.CardPresent.Builder()
                        .request_extended_authorization(
                            params.paymentMethodOptionsParameters?.cardPresentParameters?.requestExtendedAuthorization
                        )
                        .request_incremental_authorization_support(
                            params.paymentMethodOptionsParameters?.cardPresentParameters?.requestIncrementalAuthorizationSupport
                        )
                        .capture_method(params.paymentMethodOptionsParameters?.cardPresentParameters?.captureMethod?.key)
                        .routing(
                            params.paymentMethodOptionsParameters?.cardPresentParameters?.routing?.requestedPriority?.let {
                                // Routing is set only when a requested priority exists. The
                                // priority is mapped to the proto enum and sent as that enum
                                // constant's name.
                                PaymentMethodOptions.CardPresent.RoutingParameters(ProtoConverter.toProtoPriority(it).name)
                            }
                        )
                        .build()
                )
                .build()

            // Null metadata becomes an empty map. A transfer destination is wrapped in
            // TransferData only when one is present. Allowed payment method types are sent as
            // their typeName strings.
            return CreatePaymentIntentRequest(
                amount = params.amount,
                capture_method = params.captureMethod.key,
                currency = params.currency,
                customer = params.customer,
                description = params.description,
                receipt_email = params.receiptEmail,
                statement_descriptor = params.statementDescriptor,
                statement_descriptor_suffix = params.statementDescriptorSuffix,
                metadata = params.metadata ?: emptyMap(),
                application_fee_amount = params.applicationFeeAmount,
                transfer_group = params.transferGroup,
                transfer_data = params.transferDataDestination?.let { TransferData(it) },
                payment_method_options = paymentMethodOptions,
                allowed_payment_method_types = params.allowedPaymentMethodTypes.map { it.typeName },
                on_behalf_of = params.onBehalfOf,
                setup_future_usage = params.setupFutureUsage
            )
        }
    }
}
