/*
 * Immutable value type whose only attribute is a string identifier.
 */
package app.outcome;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
public abstract class Identified {

    public abstract String getId();
}
