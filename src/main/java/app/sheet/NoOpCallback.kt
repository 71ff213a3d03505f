/*
 * A singleton () -> Unit whose invoke does nothing, for callbacks that must be supplied.
 */
package app.sheet

internal object NoOpCallback: () -> Unit { override fun invoke() {} }
