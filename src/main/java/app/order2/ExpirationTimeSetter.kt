package app.order2

import app.content.model.SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess
import app.util.Comparisons
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** [Consumer] setting expiration timestamp for repository. */
class ExpirationTimeSetter(private val repository: OrderFeedRepository) :
    Consumer<Optional<ProductAccess>> {

  override fun accept(entitlement: Optional<ProductAccess>) {
    // Only set the expiration time if the product access and its end time are known.
    entitlement.getOrNull()?.endTime?.let {
      // A null stored value is replaced by the new end time outright.
      val currentExpiration = repository.lastUpdated
      // Keeps the later of the stored and new end times, so lastUpdated never moves backward here.
      val newExpiration = if (currentExpiration != null) Comparisons.max(it, currentExpiration) else it
      repository.lastUpdated = newExpiration
      Timber.tag(TAG).d("Setting expiration time to - ${repository.lastUpdated}")
    }
  }

  companion object {
    const val TAG = "com.zaldavan.otter.mobile.feature.ordermanagernative.repositories.BatchCompleteRepository"
  }
}
