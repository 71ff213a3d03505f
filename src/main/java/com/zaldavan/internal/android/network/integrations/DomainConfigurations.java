package com.zaldavan.internal.android.network.integrations;

import collect.view.ParamMap;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * With copy = false no withX methods exist; build a new instance to change values.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface DomainConfigurations {
  ParamMap getEntries();

  ParamMap getOrderEntries();

  ParamMap getStorefrontEntries();

  ParamMap getMenuEntries();
}
