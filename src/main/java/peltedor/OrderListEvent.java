/*
 * Marker interface with no methods; any type may implement it.
 */
package peltedor;

public interface OrderListEvent {
}
