/*
 * Two priority levels for an order; OrderModel uses NORMAL unless its builder sets one.
 */
package orders2;

public enum AlertLevel {
  NORMAL, ALERT
}
