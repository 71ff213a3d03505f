/*
 * Ties entity data to its entity ID and its owning template ID.
 */
package app.model3

data class MenuTemplateEntityInput(
  val id: String,
  val templateId: String,
  val `data`: MenuTemplateEntityDataInput
)
