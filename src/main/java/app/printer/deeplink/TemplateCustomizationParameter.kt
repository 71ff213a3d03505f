/*
 * Holds the data needed to customise a print template for chosen stores, queues and a locale.
 */
package app.printer.deeplink

import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable

data class TemplateCustomizationParameter(
    val templateId: String,
    val templateName: String,
    val variables: List<PrintTemplateVariable>,
    val storeIds: List<String>,
    val queueIds: List<String>,
    val locale: String,
) {
    /**
     * The template name and the variables are not checked, so an empty name or an empty variable
     * list still counts as valid.
     */
    fun isValid() =
        (templateId.isNotBlank() && storeIds.isNotEmpty() && queueIds.isNotEmpty() && locale.isNotBlank())
}
