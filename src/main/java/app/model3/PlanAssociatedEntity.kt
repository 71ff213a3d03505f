package app.model3

/**
 * entityId must name an entity of the kind given in entityType.
 */
public data class PlanAssociatedEntity(
    /**
     * The id of the entity (brand, or organization)
     */
    public val entityId: String,
    /**
     * The type of the entity if specific to a brand or organization
     */
    public val entityType: EntitlementEntityType,
)
