package app.model3

import apollo.api.Maybe

/**
 * organizationId and workflowId are required, while oAuthSucceeded may be left out.
 */
data class SignalOAuthCompletedInput(
    val organizationId: kotlin.String,
    val workflowId: kotlin.String,
    val oAuthSucceeded: Maybe<kotlin.Boolean>
)
