package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Job id and owner are required. Only the prefix falls back to an empty string.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = false)
public abstract class PrintJobInfo {

  /** The prefix displayed to the user for this print job. */
  @Value.Default public String getPrefix() { return ""; }

  /** The user-facing id of the ticket */
  public abstract String getJobId();

  /** The name of the owner of the ticket */
  public abstract String getOwner();
}
