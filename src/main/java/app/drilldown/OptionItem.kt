/*
 * Pairs an option's display text with its onShelf flag and compares by value.
 */
package app.drilldown

data class OptionItem (
    val text: String,
    val onShelf: Boolean
)
