/*
 * Batches photo-upload inputs in one list; entries may be null.
 */
package app.model3

data class FinishMenuTemplateEntityPhotoUploadsInput(
  val inputs: List<FinishMenuTemplateEntityPhotoUploadInput?>
)
