/*
 * Immutable scan event type; generated ScanEvent takes vendor from its builder.
 */
package print.event;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public abstract class AbstractScanEvent implements HasVendor {

}
