/*
 * Pairs short and long Label names in one immutable, Gson-mapped value.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface LocalizedNames {
  Label getShortName();

  Label getLongName();
}
