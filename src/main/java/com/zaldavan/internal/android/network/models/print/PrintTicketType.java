/*
 * Ticket kinds; the four named kinds match PrintRecipientType's values other than UNKNOWN.
 */
package com.zaldavan.internal.android.network.models.print;

public enum PrintTicketType {
    TICKET_TYPE_UNSPECIFIED,

    TICKET_TYPE_CUSTOMER,

    TICKET_TYPE_STATION,

    TICKET_TYPE_LABEL,

    TICKET_TYPE_ASSEMBLY
}
