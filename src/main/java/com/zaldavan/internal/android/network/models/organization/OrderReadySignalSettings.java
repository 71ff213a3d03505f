/*
 * Immutable settings value, generated with a constructor taking every attribute and with Gson type
 * adapters for reading and writing JSON.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface OrderReadySignalSettings {
    boolean active();

    boolean autoPrint();

    boolean enabled();

    int leadTimeSeconds();

    int delaySeconds();
}
