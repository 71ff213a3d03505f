package app.model3

class UpdateAppAlertDeliveryStatusInput(
        val id: String, 
        val status: CommsAppAlertStatus, 
        val deviceId: String, 
        pushService: com.apollographql.apollo3.api.Optional<CommsPushService?>
) {
    /**
     * Stored as the wrapper passed in, so equals and hashCode use the wrapper's own equality.
     */
    val pushService: com.apollographql.apollo3.api.Optional<CommsPushService?> = pushService
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UpdateAppAlertDeliveryStatusInput) return false

        if (this.id != other.id) return false
        if (this.status != other.status) return false
        if (this.deviceId != other.deviceId) return false
        if (this.pushService != other.pushService) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the four fields in declaration order with multiplier 31, the same fields equals
        // compares.
        var result: Int = id.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + pushService.hashCode()
        return result
    }

    override fun toString(): String =
            "UpdateAppAlertDeliveryStatusInput(id=$id, status=$status, deviceId=$deviceId, pushService=$pushService)"
}
