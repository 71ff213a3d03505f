/*
 * Adds a workload to the outcome fields; its Gson adapter fills it from "workload", leaving null
 * if absent.
 */
package com.zaldavan.internal.android.network.cas.responses;

import com.zaldavan.internal.android.network.cas.models.AbstractJobDetails;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(defaultAsDefault = true)
@Value.Immutable
@Gson.TypeAdapters
public interface
WorkloadResponseSpec
    extends ResponseResult {
  AbstractJobDetails getWorkload();
}
