package com.zaldavan.internal.android.config.storage.overrides;

/**
 * Chooses how importSnapshot applies a snapshot to the cache.
 */
public enum ImportMode {
  /** Merges the snapshot with the cache. */
  MERGE_WITH_CACHE,

  /** Replaces the whole cache with the snapshot. */
  REPLACE_CACHE,
}
