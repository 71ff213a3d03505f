/*
 * Adapts a plain key-to-flow function into a Fetcher, so invoke only delegates to it.
 */
package app.store

import kotlinx.coroutines.flow.Flow

class MappedFetcher<Key : Any, Output>(private val fetch: Function1<Key, Flow<StoreResponse<Output>>>) : Fetcher<Key, Output> {
  override fun invoke(key:Key) : Flow<StoreResponse<Output>> {
    return this.fetch.invoke(key)
  }
}
