/*
 * Immutable reference to a menu, a category and an item, each held as an ItemsContainer, together
 * with the time it was created.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface MenuEntityReference {

  ItemsContainer getMenu();

  ItemsContainer getCategory();

  ZonedDateTime getCreatedAt();

  ItemsContainer getItem();
}
