/*
 * A zero-argument no-op; Snackbar passes its invoke as the row's click handler.
 */
package app.sheet

object SnackbarNoOpAction : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit = kotlin.Unit
}
