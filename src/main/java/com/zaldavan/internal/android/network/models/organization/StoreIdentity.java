/*
 * Immutable, Gson-adapted id and name pair; the generated factory takes them in declared order.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface StoreIdentity {
	String id();
	String name();
}
