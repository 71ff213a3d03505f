/*
 * Immutable pair of two strings, built by constructor or builder.
 */
package app.printer.state;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface ValuePair {
  String getFirst();

  String getSecond();
}
