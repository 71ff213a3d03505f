package app.order2

import app.content.model.FetchUserResourcesQuery
import io.reactivex.rxjava3.functions.Function

/** [Function] extracting the store ids of the facility whose id is [storeName]. */
class ItemNamesExtractor(private val storeName: String) : Function<FetchUserResourcesQuery.Data, List<String>> {

  override fun apply(response: FetchUserResourcesQuery.Data): List<String> {
    val edges =
        response.viewer.permittedFacilities?.edges?.firstOrNull {
          it?.node?.id == storeName
        }
    // Stores with no id become empty strings, keeping the list size; no matching facility gives an
    // empty list.
    return edges?.node?.stores?.edges?.map { it?.node?.id ?: "" } ?: listOf()
  }
}
