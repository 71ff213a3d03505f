package app.printer7

import java.time.ZonedDateTime

/** When a store's print layout (print.segment) access ends, as the product access's end time. */
typealias PrintLayoutExpirationTime = ZonedDateTime
