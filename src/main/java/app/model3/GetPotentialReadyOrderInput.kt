package app.model3

/**
 * timeRange is required, though both its bounds may be Absent.
 */
data class GetPotentialReadyOrderInput (
  // The range of datetimes to search for any orders that could be ready within
  val timeRange: DatetimeFilterInput,
  val entityId: String,
  val entityType: OrderReadyReminderConfigOwningEntityType,
)
