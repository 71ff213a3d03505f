/*
 * Success carries the fetched list holder; Other wraps an error.
 */
package app.connectivity

import com.zaldavan.internal.android.network.models.ItemListHolder

sealed interface RepositoryResult {
  data class Success(val response: ItemListHolder) : RepositoryResult
}
