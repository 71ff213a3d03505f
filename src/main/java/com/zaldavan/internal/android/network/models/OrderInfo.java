/*
 * Immutable order summary whose status and creation time are plain strings; the generated
 * constructor takes attributes in declaration order.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrderInfo {

  String getOrderId();

  String getCustomerId();

  String getStatus();

  String getCreatedAt();

  String getEmail();

  AuthenticationResult getOrderDetails();
}
