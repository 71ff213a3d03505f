package app.printer7

import app.content.model.FacilityByIdQuery.FacilityByIdQueryData.FacilityById.Printers.PrinterEdge.PrinterNode.SimCard
import app.model3.SimCardStatus
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime

internal data class SimCardInfoContainer(
    val printerQueueId: String,
    val printerName: String,
    val simCard: SimCard?
) {
    /**
     * These statuses mark a card as inactive, which gives status 2 whatever the date. A missing
     * card is not counted as inactive.
     */
    private val inactive: Boolean = when (simCard?.simStatus) {
        SimCardStatus.SIM_STATUS_UNSUPPORTED_SUPPLIER,
        SimCardStatus.SIM_STATUS_TO_CHECK,
        SimCardStatus.SIM_STATUS_UNKNOWN,
        SimCardStatus.SIM_STATUS_ACCOUNT_CLOSED,
        SimCardStatus.SIM_STATUS_ACCOUNT_PRE_CLOSED,
        -> true
        else -> false
    }

    /**
     * Empty when there is no card or no expiration date. Otherwise the date is in the device time
     * zone.
     */
    val expiryDateText: String
        get() = if (simCard == null || simCard.expirationDate == null) {
            ""
        } else {
            val zonedDate = simCard.expirationDate.withZoneSameInstant(ZoneId.systemDefault())
            "${zonedDate.year}/${zonedDate.monthValue}/${zonedDate.dayOfMonth}"
        }

    /**
     * @return state of the SIM card (1: no SIM card, 2: inactive or without expiration date,
     * 3: valid, 4: expires within 30 days, 5: expired)
     */
    val status: Int
        get() = if (simCard == null) {
            1
        } else if (inactive) {
            2
        } else if (simCard.expirationDate == null) {
            2
        } else {
            // A negative duration means the card has already expired. Days are truncated, so 29
            // days 23 hours still gives 4, while exactly 30 days gives 3.
            val diff = Duration.between(ZonedDateTime.now(), simCard.expirationDate)
            if (diff.isNegative) {
                5
            } else if (diff.toDays() < 30) {
                4
            } else {
                3
            }
        }

}
