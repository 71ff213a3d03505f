package orders2;

/**
 * Represents the current status of the order.
 */
public enum OrderStatus {

  PENDING(0),
  PREPARING(1),
  READY_FOR_PICK_UP(2),
  HANDED_OFF(3),
  DELIVERED(4),
  CANCELED(5),
  UNKNOWN(6);

  /**
   * Each code equals the constant's declaration position, from PENDING 0 to UNKNOWN 6.
   */
  public final int code;

  OrderStatus(int code) {
    this.code = code;
  }
}
