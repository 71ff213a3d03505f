package app.model3

import apollo.api.t_2

/**
 * Input object for 'FinishMenuTemplateEntityPhotoUpload'.
 */
data class FinishMenuTemplateEntityPhotoUploadInput(
  val brandId: t_2<String?>,
  val fileId: String,
  val ofoAffinityTags: t_2<List<String?>?> = t_2.a_2,
  val focalPoint: t_2<FocalPointInput?> = t_2.a_2,
  val templateId: t_2<String?> = t_2.a_2,
  val menuTemplateEntityId: t_2<String?> = t_2.a_2,
  val itemAndTemplateIds: t_2<List<EntityAndOwningEntityIdInput?>?> = t_2.a_2
)
