package app.content.model

import ya.c_2

enum class CachePolicy {
    CacheFirst,

    CacheOnly,

    NetworkFirst,

    NetworkOnly;

    /**
     * The when must stay exhaustive, so a new constant will not compile until it is mapped here.
     */
    internal fun toApolloFetchPolicy(): c_2 =
        when (this) {
            CacheFirst -> c_2.CacheFirst
            CacheOnly -> c_2.CacheOnly
            NetworkFirst -> c_2.NetworkFirst
            NetworkOnly -> c_2.NetworkOnly
        }
}
