/*
 * Immutable value holding a facility id, its store ids and a locale.
 */
package app.labels.template

data class LabelTemplateParam(val facilityId: String, val storeIds: List<String>, val locale: String)
