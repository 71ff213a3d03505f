package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * List of sections
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PrintContentSectionList {

  /** The sections in this group. Defaults to empty array */
  @Value.Default public List<PrintContentSection> getSections() {return Collections.emptyList();}

}
