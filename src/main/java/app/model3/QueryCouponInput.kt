package app.model3

/**
 * Every field has a default, so any subset can be given by name.
 */
data class QueryCouponInput(
    val createdAt: sa.t_2<DatetimeFilterInput?> = sa.t_2.a_2,
    val status: sa.t_2<CouponStatus?> = sa.t_2.a_2,
    val amountOff: sa.t_2<MoneyInput?> = sa.t_2.a_2,
    val merchantPhone: sa.t_2<String?> = sa.t_2.a_2,
    val merchantId: sa.t_2<String?> = sa.t_2.a_2,
    val pagination: sa.t_2<PaginationInput?> = sa.t_2.a_2,
    val vas: sa.t_2<String?> = sa.t_2.a_2
)
