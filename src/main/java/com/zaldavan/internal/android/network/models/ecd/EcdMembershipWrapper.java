/*
 * Pairs one EcdMembership with an active flag that is kept outside the membership value.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdMembershipWrapper {

  boolean isActive();

  EcdMembership getMembership();
}
