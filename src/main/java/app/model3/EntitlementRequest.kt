/*
 * Requests the listed features; namespace and consistency may be omitted, sent as null, or set.
 */
package app.model3

data class EntitlementRequest(
    val features: List<String>,
    val namespace: com.apollographql.apollo3.api.Optional<EntitlementNamespace?>,
    val consistency: com.apollographql.apollo3.api.Optional<Consistency?>
)
