/*
 * Holds a template id with its store id and ofo value, each defaulting to empty.
 */
package app.printer7

data class TemplateInfo(
    val ofo: String = "",
    val storeId: String = "",
    val templateId: String = ""
)
