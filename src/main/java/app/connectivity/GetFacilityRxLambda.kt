/*
 * Looks up one facility by its fixed id and turns a missing facility into an empty Optional.
 */
package app.connectivity

import com.zaldavan.otter.mobile.feature.printer.data.Facility
import java.util.Optional

class GetFacilityRxLambda(
  private val repository: FacilityRepository,
  private val facilityId: String,
) {
  /** Load a facility. */
  suspend operator fun invoke(): Optional<Facility> {
    return Optional.ofNullable(repository.findFacility(facilityId))
  }
}
