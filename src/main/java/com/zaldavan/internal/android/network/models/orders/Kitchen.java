package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** Metadata associated with an in-store kitchen. */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface Kitchen {
  /** Indicates the cooking state of the kitchen */
  CookingState getCookingState();

  /**
   * Gson maps these by constant name, so renaming one breaks reading payloads that use the old
   * name.
   */
  enum CookingState {
    COOKING_PENDING,
    COOKING_COMPLETED,
    COOKING_CANCELED
  }
}
