/*
 * An immutable bundle of a template's name, preview id, variables as JSON text, locale, and store
 * and queue ids.
 */
package app.templatepreview

data class PreviewToEditNavParams(
    val templateName: String,
    val previewTemplateId: String,
    val variablesJsonString: String,
    val locale: String,
    val storeIds: List<String>,
    val queueIds: List<String>
)
