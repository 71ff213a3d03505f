/*
 * Declares an immutable Gson-mapped record of a label plus untyped start and end lists.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface Reservation {

    com.google.common.collect.ImmutableList getStartTime();

    String getLabel();

    com.google.common.collect.ImmutableList getEndTime();

}
