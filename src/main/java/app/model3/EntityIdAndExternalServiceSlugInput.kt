/*
 * Pairs an entity ID with an external service slug; two instances are equal only when both strings
 * match. For entityId "a" (hash 97) and slug "b" (hash 98), hashCode gives 31*97+98 = 3105.
 */
package app.model3

class EntityIdAndExternalServiceSlugInput(
        val entityId: String, 
        val externalServiceSlug: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EntityIdAndExternalServiceSlugInput) return false

        if (this.entityId != other.entityId) return false
        if (this.externalServiceSlug != other.externalServiceSlug) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = entityId.hashCode()
        result = 31 * result + externalServiceSlug.hashCode()
        return result
    }

    override fun toString(): String =
            "EntityIdAndExternalServiceSlugInput(entityId=$entityId, externalServiceSlug=$externalServiceSlug)"
}
