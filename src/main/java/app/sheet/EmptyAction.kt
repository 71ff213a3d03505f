/*
 * A single zero-argument callback that does nothing and returns Unit.
 */
package app.sheet

object EmptyAction : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit = kotlin.Unit
}
