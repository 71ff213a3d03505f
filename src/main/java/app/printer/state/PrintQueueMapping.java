/*
 * Immutable value type that exposes one network print queue mapping.
 */
package app.printer.state;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public interface PrintQueueMapping {
    com.zaldavan.internal.android.network.models.print.PrintQueueMapping getPrintQueueMapping();
}
