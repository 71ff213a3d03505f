/*
 * Holds the two template ids passed when navigating to customization.
 */
package app.template.selection

data class NavigateToCustomizeParam(
  val templateId: String,
  val storedTemplateId: String,
)
