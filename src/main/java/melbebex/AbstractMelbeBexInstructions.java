/*
 * Defines an immutable value mapping each printer connection type to its ordered list of help
 * steps.
 */
package melbebex;

import com.zaldavan.android.print.PrinterConnectionType;

import com.google.common.collect.ImmutableListMultimap;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public abstract class AbstractMelbeBexInstructions {

	public abstract ImmutableListMultimap<PrinterConnectionType, MelbeBexStepAttributes> getInstructions();
}
