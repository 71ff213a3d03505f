/*
 * Pairs an entity id with the id of its owning entity; both are required.
 */
package app.model3

data class EntityAndOwningEntityIdInput(
    val entityId: String,
    val owningEntityId: String
)
