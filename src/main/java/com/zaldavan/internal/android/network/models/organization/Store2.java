/*
 * Defines an immutable store record that nests its configuration and secret, with generated Gson
 * adapters and an all-arguments constructor.
 */
package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface Store2
{
  String id();

  String organizationId();

  String name();

  String shortName();

  String externalName();

  String timezone();

  String phone();

  String status();

  int version();

  StoreConfiguration configuration();

  StoreSecret secret();

  /**
   * The three timestamps share a type, so reordering them silently swaps constructor arguments.
   */
  ZonedDateTime createdAt();

  ZonedDateTime updatedAt();

  ZonedDateTime deletedAt();
}
