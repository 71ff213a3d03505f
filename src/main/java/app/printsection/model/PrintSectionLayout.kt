package app.printsection.model

/**
 * A store's print-section layout as the sections screens edit it: the store, the store
 * configuration that holds the layout (JSON text, written back on save) and the sections in
 * ticket order.
 */
data class PrintSectionLayout(
    val storeId: String,
    val templateJson: String,
    val sections: List<PrintSection>,
)

/** One ticket section: its name and the products printed in it, in order. */
data class PrintSection(val name: String, val items: List<PrintSectionItem>)

/** A product in a section, by name, with its ids on the delivery platforms. */
data class PrintSectionItem(val productName: String, val productIds: Map<String, String>)
