/*
 * A single shared Int callback that drops its argument; ServiceMenuContent passes it as
 * onTabSelected.
 */
package app.home.component

object PlaceholderLambda1 : Function1<Int, Unit> {
    override fun invoke(value: Int) {}
}
