/*
 * A named list of print items; copyWithItems keeps the name.
 */
package app.printgroups

data class PrintGroup(
    val name: String = "",
    val items: List<PrintItem> = listOf()
) {

    fun copyWithItems(items: List<PrintItem>) = PrintGroup(name, items)
}
