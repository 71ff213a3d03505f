package app.order2

import app.outcome.Facility
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/** [Function] refreshing the feature flags for each received facility. */
class RefreshTrigger(private val repository: FacilityRepository) : Function<Facility, CompletableSource?> {

  /**
   * The facility itself is ignored; each emission triggers a full feature-flag refresh.
   */
  override fun apply(item: Facility): CompletableSource {
    return repository.featureFlags.refresh()
  }
}
