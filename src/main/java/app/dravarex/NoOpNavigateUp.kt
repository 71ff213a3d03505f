/*
 * An invokable no-argument callback that does nothing, usable wherever navigate-up is required.
 */
package app.dravarex

public object NoOpNavigateUp : () -> Unit {
    override fun invoke() {}
}
