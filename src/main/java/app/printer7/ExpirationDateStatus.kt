package app.printer7

/**
 * How the printer details' SIM card row (SimCardPrinterItem) shows the card's expiry: the due
 * date, nothing for a card that does not expire, "already expired" with the date, or "no SIM data".
 * SimCardInfoContainer.expirationDateStatus reads it off the container's status.
 */
internal enum class ExpirationDateStatus {
    SHOW_DUE_DATE,
    INVALID_DATE_FORMAT,
    NEVER_EXPIRE,
    ALREADY_EXPIRED,
    DATA_NOT_EXIST,
}
