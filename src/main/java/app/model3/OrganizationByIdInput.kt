/*
 * Looks up one organization by id, with an optional consistency setting.
 */
package app.model3

data class OrganizationByIdInput(
    val organizationId: String,
    val consistency: com.apollographql.apollo3.api.Optional<Consistency?>
)
