package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Immutables generates Gson adapters; no with-copy methods exist here.
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface PacingConfiguration {

  /** Delay in minutes. */
  long getDelayMinutes();

  /** Pacing configurations by domain. */
  DomainConfigurations getSchedule();
}
