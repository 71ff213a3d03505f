package app.model3

/**
 * All nine fields have defaults, so a bare constructor call compiles; set fields by name.
 */
data class QueryLutrahubProductAccessInput(
    val orgId: sa.t_2<String?> = sa.t_2.a_2,
    val brandId: sa.t_2<String?> = sa.t_2.a_2,
    val storeId: sa.t_2<String?> = sa.t_2.a_2,
    val product: sa.t_2<String?> = sa.t_2.a_2,
    val feature: sa.t_2<String?> = sa.t_2.a_2,
    val status: sa.t_2<ProductAccessStatus?> = sa.t_2.a_2,
    val startTime: sa.t_2<DatetimeFilterInput?> = sa.t_2.a_2,
    val endTime: sa.t_2<DatetimeFilterInput?> = sa.t_2.a_2,
    val owningOrgId: sa.t_2<String?> = sa.t_2.a_2
)
