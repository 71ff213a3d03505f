/*
 * An input pair of organization and workflow ids, compared by value.
 */
package app.model3

data class SuggestedResourcesInput(
    val organizationId: String,
    val workflowId: String,
)
