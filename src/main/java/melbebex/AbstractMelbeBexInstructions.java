package melbebex;

import com.zaldavan.android.print.PrinterConnectionType;

import com.google.common.collect.ImmutableMap;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public abstract class AbstractMelbeBexInstructions {

	/**
	 * Steps are appended per connection type; an empty step list adds no key.
	 */
	public abstract ImmutableMap<PrinterConnectionType, MelbeBexStepAttributes> getInstructions();
}
