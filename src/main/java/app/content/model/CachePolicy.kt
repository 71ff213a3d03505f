/*
 * Public cache policies, each mapped to the Apollo FetchPolicy of the same name by
 * toApolloFetchPolicy, so callers can choose caching without using Apollo types.
 */
package app.content.model

import com.apollographql.apollo3.cache.normalized.FetchPolicy

enum class CachePolicy {
    CacheFirst,

    CacheOnly,

    NetworkFirst,

    NetworkOnly;

    internal fun toApolloFetchPolicy(): FetchPolicy =
        when (this) {
            CacheFirst -> FetchPolicy.CacheFirst
            CacheOnly -> FetchPolicy.CacheOnly
            NetworkFirst -> FetchPolicy.NetworkFirst
            NetworkOnly -> FetchPolicy.NetworkOnly
        }
}
