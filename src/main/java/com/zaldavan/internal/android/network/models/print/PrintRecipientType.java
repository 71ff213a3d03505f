package com.zaldavan.internal.android.network.models.print;

/**
 * Represents the type of printer.
 * See {@link PrintTicketSettings} */
public enum PrintRecipientType {
  /**
   * UNKNOWN is PrintTemplate's fallback, while PrintContentSection falls back to CUSTOMER.
   */
  UNKNOWN, ASSEMBLY, CUSTOMER, LABEL, STATION;
}
