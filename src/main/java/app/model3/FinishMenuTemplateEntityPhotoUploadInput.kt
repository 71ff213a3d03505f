package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * Input object for 'FinishMenuTemplateEntityPhotoUpload'.
 */
data class FinishMenuTemplateEntityPhotoUploadInput(
  val brandId: Optional<String?>,
  val fileId: String,
  val ofoAffinityTags: Optional<List<String?>?> = Optional.Absent,
  val focalPoint: Optional<FocalPointInput?> = Optional.Absent,
  val templateId: Optional<String?> = Optional.Absent,
  val menuTemplateEntityId: Optional<String?> = Optional.Absent,
  val itemAndTemplateIds: Optional<List<EntityAndOwningEntityIdInput?>?> = Optional.Absent
)
