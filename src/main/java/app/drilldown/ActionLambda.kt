/*
 * Wraps a no-argument callback as a function object, so invoking it runs onAction.
 */
package app.drilldown

class ActionLambda(val onAction: () -> Unit) : () -> Unit {

    override fun invoke() {
        onAction()
    }
}
