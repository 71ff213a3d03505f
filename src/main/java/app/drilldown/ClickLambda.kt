/*
 * Wraps a click callback as a function object, so invoking it runs onClick.
 */
package app.drilldown

class ClickLambda(val onClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
