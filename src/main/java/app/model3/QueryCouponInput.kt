/*
 * Filters a coupon query; each field defaults to Optional.Absent, so QueryCouponInput() sets no
 * filters and callers name only the fields they need, pagination included.
 */
package app.model3

data class QueryCouponInput(
    val createdAt: com.apollographql.apollo3.api.Optional<DatetimeFilterInput?> = com.apollographql.apollo3.api.Optional.Absent,
    val status: com.apollographql.apollo3.api.Optional<CouponStatus?> = com.apollographql.apollo3.api.Optional.Absent,
    val amountOff: com.apollographql.apollo3.api.Optional<MoneyInput?> = com.apollographql.apollo3.api.Optional.Absent,
    val merchantPhone: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
    val merchantId: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
    val pagination: com.apollographql.apollo3.api.Optional<PaginationInput?> = com.apollographql.apollo3.api.Optional.Absent,
    val vas: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent
)
