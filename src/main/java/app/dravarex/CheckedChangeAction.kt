/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package app.dravarex

internal object CheckedChangeAction : Function0<Unit> {
    override fun invoke() {
    }
}
