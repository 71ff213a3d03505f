/*
 * Identifies an organization and workflow, states whether suggested resources were accepted, and
 * may carry a new facility name.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class SignalSuggestedResourcesAcceptanceInput(
    val organizationId: kotlin.String,
    val workflowId: kotlin.String,
    val suggestResourcesAccepted: kotlin.Boolean,
    val newFacilityName: Optional<kotlin.String?>
)
