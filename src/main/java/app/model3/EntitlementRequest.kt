package app.model3

/**
 * Equality and hashing compare all three fields, including features element by element, in order.
 */
data class EntitlementRequest(
    val features: List<String>,
    val namespace: sa.t_2<EntitlementNamespace?>,
    val consistency: sa.t_2<Consistency?>
)
