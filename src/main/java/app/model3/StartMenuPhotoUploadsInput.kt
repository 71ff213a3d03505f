/*
 * Wraps a list of single photo upload inputs into one request.
 */
package app.model3

data class StartMenuPhotoUploadsInput (
  val inputs: List<StartMenuPhotoUploadInput>,
)
