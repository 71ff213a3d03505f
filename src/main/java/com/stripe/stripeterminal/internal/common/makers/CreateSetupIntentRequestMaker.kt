/*
 * Converts SetupIntentParameters into the REST proto request that creates a SetupIntent.
 */
package com.stripe.stripeterminal.internal.common.makers

import com.stripe.proto.api.rest.CreateSetupIntentRequest
import com.stripe.stripeterminal.external.models.SetupIntentParameters

internal class CreateSetupIntentRequestMaker {
    companion object {

        /**
         * Create a [CreateSetupIntentRequest] from a [SetupIntentParameters]
         */
        fun fromSetupIntentParameters(params: SetupIntentParameters): CreateSetupIntentRequest {
            // payment_method_types is always the single value card_present, whatever the
            // parameters hold. Null metadata is replaced by an empty map, and the other fields are
            // copied unchanged.
            return CreateSetupIntentRequest(
                customer = params.customer,
                description = params.description,
                metadata = params.metadata ?: emptyMap(),
                payment_method_types = listOf("card_present"),
                usage = params.usage,
                on_behalf_of = params.onBehalfOf
            )
        }
    }
}
