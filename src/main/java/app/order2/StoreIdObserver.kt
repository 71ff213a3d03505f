/*
 * Saves a received store id in the repository and pushes it to the repository's subject; success
 * and error both end with dispose.
 */
package app.order2

import io.reactivex.rxjava3.observers.DisposableSingleObserver

class StoreIdObserver(private val repository: FacilityRepository) : DisposableSingleObserver<String>() {
  override fun onError(e: Throwable) {
    dispose()
  }

  override fun onSuccess(storeId: String) {
    repository.lastFacilityId = storeId
    repository.facilityIdSubject.accept(storeId)
    dispose()
  }
}
