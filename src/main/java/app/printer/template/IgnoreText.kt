/*
 * A function value that accepts a string and does nothing, usable as a no-op text callback.
 */
package app.printer.template

@Suppress("ktlint:standard:property-naming")
val IgnoreText = @Suppress("ktlint:standard:function-naming") fun (_it: String) {};
