/*
 * Bundles a template ID, a locale and the variables JSON, and only the JSON may be null.
 */
package app.templatevariables

data class TemplateSpacingParam (
    val templateId: String,
    val variablesJsonString: String?,
    val locale: String
)
