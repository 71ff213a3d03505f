/*
 * Models a result whose Success case carries the viewer's permitted facilities and assigned roles,
 * either possibly null.
 */
package app.outcome

import app.content.model.FetchUserResourcesQuery

sealed interface Outcome {

  data class Success(
      val permittedFacilities: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities?,
      val assignedRoles: FetchUserResourcesQuery.Data.Viewer.AssignedRoles?,
  ) : Outcome
}
