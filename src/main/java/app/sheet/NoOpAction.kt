/*
 * A singleton function object whose invoke does nothing, for required callbacks.
 */
package app.sheet

internal object NoOpAction: () -> Unit { override fun invoke() {} }
