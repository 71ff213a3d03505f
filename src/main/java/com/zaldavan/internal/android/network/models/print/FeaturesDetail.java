/*
 * Abstract immutable value holding a list of supported feature strings, with Gson type adapters
 * generated from its annotations.
 */
package com.zaldavan.internal.android.network.models.print;

import com.google.common.collect.ImmutableList;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class FeaturesDetail {

  public abstract ImmutableList<String> getSupportedFeatures();
}
