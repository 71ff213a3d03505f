/*
 * Identifies an organization and workflow, with an optional flag for whether OAuth succeeded.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class SignalOAuthCompletedInput(
    val organizationId: kotlin.String,
    val workflowId: kotlin.String,
    val oAuthSucceeded: Optional<kotlin.Boolean>
)
