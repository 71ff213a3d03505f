/*
 * Reports an app alert's delivery status from one device, with the push service as an optional
 * field. Equality and hashing run over all four fields in declaration order, so reports for the
 * same alert and status from different devices differ.
 */
package app.model3

class UpdateAppAlertDeliveryStatusInput(
        val alertId: String, 
        val deliveryStatus: CommsAppAlertStatus, 
        val deviceId: String, 
        pushService: com.apollographql.apollo3.api.Optional<CommsPushService?>
) {
    /**
     * Optional.Absent leaves the push service out of the request, while Present(null) sends an
     * explicit null; the two compare unequal here.
     */
    val pushService: com.apollographql.apollo3.api.Optional<CommsPushService?> = pushService
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UpdateAppAlertDeliveryStatusInput) return false

        if (this.alertId != other.alertId) return false
        if (this.deliveryStatus != other.deliveryStatus) return false
        if (this.deviceId != other.deviceId) return false
        if (this.pushService != other.pushService) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = alertId.hashCode()
        result = 31 * result + deliveryStatus.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + pushService.hashCode()
        return result
    }

    override fun toString(): String =
            "UpdateAppAlertDeliveryStatusInput(alertId=$alertId, deliveryStatus=$deliveryStatus, deviceId=$deviceId, pushService=$pushService)"
}
