/*
 * Immutable top-level record tying a name to presentation, menu service, metadata and settings
 * sub-objects, all mapped through Gson.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** Fully immutable object. */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface Integration {

  String getName();

  Presentation getPresentation();

  ServiceConfiguration getMenu();

  Titled getMetadata();

  ServiceType getSettings();
}
