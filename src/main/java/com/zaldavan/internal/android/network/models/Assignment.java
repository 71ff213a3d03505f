/*
 * Declares an immutable, Gson-serializable record holding an id, an untyped list and a note.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface Assignment {

    String getId();

    com.google.common.collect.ImmutableList getValue();

    String getNote();

}
