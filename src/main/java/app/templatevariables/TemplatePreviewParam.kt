/*
 * Bundles the inputs for previewing a template, of which only the variables JSON may be null.
 */
package app.templatevariables

data class TemplatePreviewParam(
    val templateId: String,
    val templateName: String,
    val variablesJsonString: String?,
    val storeIds: List<String>,
    val queueIds: List<String>,
    val locale: String
)
