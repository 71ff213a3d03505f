/*
 * Four account flags as an immutable, Gson-adapted value; its generated factory takes them in this
 * declared order.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface AccountFlags {
	int printBeforeDeliverInSecond();
	boolean stationOrdersReady();
	boolean locationInHandoff();
	boolean enableStoreHandoff();
}
