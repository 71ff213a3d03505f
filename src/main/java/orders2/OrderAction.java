package orders2;

/**
 * Represents the possible action to take for an order.
 */
public enum OrderAction {
  /**
   * build() fails unless one of these was set on the builder.
   */
  ACCEPT, PRINT, REPRINT, MARK_READY, APPLY_FOR_REFUND, REFUND_IN_PROGRESS, NONE
}
