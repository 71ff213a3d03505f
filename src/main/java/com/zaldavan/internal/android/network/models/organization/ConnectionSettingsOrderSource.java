/*
 * Declares a five-field immutable settings value; Immutables generates its implementation without
 * copy methods, plus Gson type adapters.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * allParameters makes every attribute a constructor parameter, in declaration order.
 */
@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface ConnectionSettingsOrderSource {

    Integer getMaxOrders();

    Integer getQueueLimit();

    Boolean isAutoAccept();

    Integer getPrepMinutes();

    Boolean isNotifyCustomer();

}
