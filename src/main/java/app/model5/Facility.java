/*
 * Abstract Immutables value type that declares no attributes of its own.
 */
package app.model5;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
public abstract class Facility {
}
