/*
 * Carries a store, its menu template ids, slugs and a select-all flag.
 */
package app.labels.template

data class LabelProductSelectionParam(
    val storeId: String,
    val menuTemplateIds: List<String>,
    val ofoSlugs: List<String>,
    val selectAll: Boolean
)
