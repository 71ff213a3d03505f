/*
 * Empty final type whose only constructor is the implicit one.
 */
package app.codec;

public final class EmptyHolderG {
}
