/*
 * Input naming one entity by its id and owning-entity type, both required.
 */
package app.model3

public data class GetEnabledOrderReadyReminderConfigInput(
    public val entityId: String,
    public val entityType: OrderReadyReminderConfigOwningEntityType,
)
