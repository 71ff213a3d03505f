/*
 * Requires organization and facility ids; store id and path may be omitted.
 */
package app.model3

data class ContentForAppInput(
    val organizationId: String,
    val facilityId: String,
    val storeId: com.apollographql.apollo3.api.Optional<String>,
    val path: com.apollographql.apollo3.api.Optional<String>
)
