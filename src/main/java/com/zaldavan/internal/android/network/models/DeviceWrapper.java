/*
 * Wraps one Device as a value type; Immutables generates the implementation and its Gson adapters.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * allParameters makes getDevice the constructor argument; copy=false drops generated with-copy
 * methods.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface DeviceWrapper {
    Device getDevice();
}
