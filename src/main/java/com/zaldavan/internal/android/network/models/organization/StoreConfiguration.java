/*
 * Defines immutable store configuration flags plus nested signal and print settings, with
 * generated Gson adapters and an all-arguments constructor in declaration order.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface StoreConfiguration
{
  boolean isPrintReceiptPrices();

  Boolean getPrintFenroMexName();

  boolean isNewOrderPopups();

  boolean isUsingPos();

  String getPosName();

  boolean isActive();

  AccountFlags getOrderReadySignalConfig();

  OrganizationPrintSettings getPrintConfig();
}
