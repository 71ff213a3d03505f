/*
 * Holds one tos version int, which ImmutableAcceptTosRequest uses alone for equality and hashing.
 */
package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface TosVersionSource {
    int getTosVersion();
}
