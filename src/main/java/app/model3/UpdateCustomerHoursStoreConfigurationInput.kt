/*
 * Names the configuration id, its store and the hours data for an update request, comparing and
 * hashing by all three fields.
 */
package app.model3

class UpdateCustomerHoursStoreConfigurationInput(

    val id: String,
    val storeId: String,
    val hours: HoursDataInput

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateCustomerHoursStoreConfigurationInput) return false
        // Delegates hours comparison to HoursDataInput's own equals.
        return id == other.id
                && storeId == other.storeId
                && hours == other.hours
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + storeId.hashCode()
        result = 31 * result + hours.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateCustomerHoursStoreConfigurationInput(id=$id, storeId=$storeId, hours=$hours)"
    }
}
