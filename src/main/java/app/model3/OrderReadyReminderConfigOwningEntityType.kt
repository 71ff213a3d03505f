/*
 * Names the owning entity kinds for an order-ready reminder configuration, store or unknown, and
 * publishes them as a GraphQL enum type.
 */
package app.model3

enum class OrderReadyReminderConfigOwningEntityType(
  val rawValue: String
) {
  OWNING_ENTITY_UNKNOWN("OWNING_ENTITY_UNKNOWN"),
  STORE("STORE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Lists two names; UNKNOWN__ is dropped.
     */
    val type: com.apollographql.apollo3.api.EnumType =
        com.apollographql.apollo3.api.EnumType(
      "OrderReadyReminderConfigOwningEntityType", enumValues<OrderReadyReminderConfigOwningEntityType>()
      .filter { it != UNKNOWN__ }.map{ it.rawValue })
  }
}
