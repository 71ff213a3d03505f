/*
 * Adapts a filter-selection lambda into a class-based one-argument callback.
 */
package app.messages.screen

class FilterSelectCallback(
    val onFilterSelected: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        this.onFilterSelected.invoke(p1)
    }
}
