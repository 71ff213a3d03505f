/*
 * Contract that turns a key into a flow of store responses.
 */
package app.store

import kotlinx.coroutines.flow.Flow

interface Fetcher<Key, Output> {
  abstract fun invoke(key:Key) : Flow<StoreResponse<Output>>
}
