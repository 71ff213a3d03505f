package app.order2

import app.content.model.FetchUserResourcesQuery
import app.resource.Result
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class BatchCompleteConsumer(private val context: BatchCompleteContext) : Consumer<Result<Unit>> {

  override fun accept(it: Result<Unit>) {

    // The list holds only getStoreId(), so facilityId always equals the store id.
    val facilityId =
        listOf(context.getStoreId())
            .firstOrNull { facilityId -> facilityId == context.getStoreId() }

    // The incoming result is never read; every call starts a fresh query on io and ignores
    // errors.
    context.api.query(
        FetchUserResourcesQuery(null)
    )
        .map(UserResourceMapper(facilityId))
        .map(UserResourceListMapper(context, facilityId))
        .subscribeOn(Schedulers.io())
        .subscribe({ }, { })
  }
}
