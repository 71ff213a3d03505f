/*
 * Immutable payload whose three strings are required when read from JSON; reading JSON without any
 * of them throws IllegalStateException.
 */
package com.zaldavan.otter.mobile.network.model;

import com.google.common.collect.ImmutableMap;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface OrderProviderPayload {
	public String msgType();
	public String errCode();
	public String targetSys();
	/**
	 * Null if the key is absent or JSON null; an empty object gives an empty map.
	 */
	public ImmutableMap appPayRequest();
}
