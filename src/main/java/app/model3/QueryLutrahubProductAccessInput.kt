/*
 * Filters a product access query by organization, brand, store, product, feature, status, time
 * ranges and owning organization; all nine fields default to Optional.Absent, so any subset can be
 * set by name.
 */
package app.model3

data class QueryLutrahubProductAccessInput(
    val orgId: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
    val brandId: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
    val storeId: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
    val product: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
    val feature: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
    val status: com.apollographql.apollo3.api.Optional<ProductAccessStatus?> = com.apollographql.apollo3.api.Optional.Absent,
    val startTime: com.apollographql.apollo3.api.Optional<DatetimeFilterInput?> = com.apollographql.apollo3.api.Optional.Absent,
    val endTime: com.apollographql.apollo3.api.Optional<DatetimeFilterInput?> = com.apollographql.apollo3.api.Optional.Absent,
    val owningOrgId: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent
)
