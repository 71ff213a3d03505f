/*
 * Immutable grouping of layout, image and main configuration sub-objects, mapped to JSON through
 * generated Gson adapters.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Fully immutable object.
 *
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface Presentation {

  Translations getLayout();

  LocalizedNames getImages();

  PrimaryConfiguration getMainConfiguration();
}
