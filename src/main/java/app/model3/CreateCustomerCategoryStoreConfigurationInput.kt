/*
 * Holds the values for a create request that ties a template entity to a store and an optional
 * station. The only constructor takes four values and sets includeChildren itself. Equality,
 * hashing and the string form all cover the same five fields, so instances can serve as map keys
 * or set members.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

class CreateCustomerCategoryStoreConfigurationInput {
    val id: Optional<String>
    val templateEntityId: String
    val storeId: String
    val includeChildren: Boolean
    val stationId: Optional<String>

    constructor(
        id: Optional<String>,
        templateEntityId: String,
        storeId: String,
        stationId: Optional<String>
    ) {
        this.id = id
        this.templateEntityId = templateEntityId
        this.storeId = storeId
        // Set here rather than passed in, so every instance built through this constructor has
        // true in this field.
        includeChildren = true
        this.stationId = stationId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCustomerCategoryStoreConfigurationInput) return false
        return id == other.id && templateEntityId == other.templateEntityId && storeId == other.storeId && includeChildren == other.includeChildren && stationId == other.stationId
    }

    override fun hashCode(): Int {
        // Folds the field hashes in declaration order with multiplier 31, over the same fields
        // equals compares, so equal instances hash alike.
        var result: Int = id.hashCode()
        result = 31 * result + templateEntityId.hashCode()
        result = 31 * result + storeId.hashCode()
        // A Boolean adds 1 or 0; because includeChildren is always true, this step always adds 1.
        result = 31 * result + (if (includeChildren) 1 else 0)
        result = 31 * result + stationId.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("CreateCustomerCategoryStoreConfigurationInput(id=").append(id)
        builder.append(", templateEntityId=").append(templateEntityId)
        builder.append(", storeId=").append(storeId)
        builder.append(", includeChildren=").append(includeChildren)
        builder.append(", stationId=").append(stationId)
        builder.append(")")
        return builder.toString()
    }
}
