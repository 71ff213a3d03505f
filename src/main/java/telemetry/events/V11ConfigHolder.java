/*
 * Final class with no fields, constructors or methods of its own.
 */
package telemetry.events;

public final class V11ConfigHolder {
}
