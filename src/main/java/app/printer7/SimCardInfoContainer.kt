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

    /**
     * The expiry as the SIM card row shows it, from [status]: no card has no data (1), an inactive
     * card or one without a date does not expire (2), an expired card (5) shows as expired, a valid
     * one (3, 4) shows its due date.
     */
    val expirationDateStatus: ExpirationDateStatus
        get() = when (status) {
            1 -> ExpirationDateStatus.DATA_NOT_EXIST
            2 -> ExpirationDateStatus.NEVER_EXPIRE
            5 -> ExpirationDateStatus.ALREADY_EXPIRED
            else -> ExpirationDateStatus.SHOW_DUE_DATE
        }
}
