/*
 * Declares one abstract int getter, so implementations may be lambdas.
 */
package app.codec;

public interface IntValueSource {
    int getValue();
}
