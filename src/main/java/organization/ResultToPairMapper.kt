/*
 * Pulls the permitted facilities and assigned roles out of a successful outcome as a pair; any
 * other outcome gives two nulls, which the repository reads as no facilities and no roles.
 */
package organization

import app.content.model.FetchUserResourcesQuery
import app.outcome.Outcome
import io.reactivex.rxjava3.functions.Function

object ResultToPairMapper : Function<
        Outcome,
        Pair<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities?, FetchUserResourcesQuery.Data.Viewer.AssignedRoles?>
        > {
    override fun apply(
        response: Outcome
    ): Pair<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities?, FetchUserResourcesQuery.Data.Viewer.AssignedRoles?> {
        return if (response is Outcome.Success) {
            response.run { Pair(permittedFacilities, assignedRoles) }
        } else {
            Pair(null, null)
        }
    }
}
