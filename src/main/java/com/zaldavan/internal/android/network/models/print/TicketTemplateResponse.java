/*
 * Abstract immutable response holding one template and a list of templates, with a default for
 * each when absent.
 */
package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public abstract class TicketTemplateResponse {

  @Value.Default
  public TemplateContent getTemplate() {
    // The fallback builds a new ImmutableTemplateContent from an empty builder on each call.
    return new ImmutableTemplateContent(new ImmutableTemplateContent.Builder());
  }

  @Value.Default
  public List<PrintTemplate> getTemplates() {
    return Collections.emptyList();
  }
}
