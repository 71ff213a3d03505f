/*
 * Loads a store's home page container and its navigation bar container in parallel, then pairs
 * them with the store ID. Both fetches use the organization and facility given at construction,
 * and each asks for a different page path. ContainerZipper merges the two results, and their first
 * and second become the triple's second and third elements.
 */
package app.home.ui

import app.content.model.ContentQuery.Data.Content.ContainerNode
import app.facility.ContainerZipper
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class HomePagesLoader(
  private val homeViewModel: HomeViewModel,
  private val organizationId: String,
  private val facilityId: String
) : Function<String, Single<Triple<String?, ContainerNode?, ContainerNode?>>> {
  override fun apply(storeId: String): Single<Triple<String?, ContainerNode?, ContainerNode?>> {
    // Single.zip subscribes to both fetches and fails as soon as either one fails.
    return Single.zip(
      homeViewModel.contentRepository.fetchFacility(
        organizationId,
        facilityId,
        storeId,
        "otter_china/homepage"
      ),
      homeViewModel.contentRepository.fetchFacility(
        organizationId,
        facilityId,
        storeId,
        "otter_china/navigation_bar_page_container"
      ),
      ContainerZipper
    ).map { pageContents ->
      Triple(
        storeId,
        pageContents.first,
        pageContents.second
      )
    }
  }
}
