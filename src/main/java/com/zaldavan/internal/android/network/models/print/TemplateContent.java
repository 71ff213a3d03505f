/*
 * Declares a ticket template's attributes with their fallback values: each defaulted getter
 * supplies the value used when the built value sets none, so names, content and updater default to
 * empty strings, the content and template kinds to their unknown constants, and the revision to 0;
 * the two timestamps have no default and may be null.
 */
package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;

import javax.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** A ticket template as the template service returns it: its source, data model and revision. */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public abstract class TemplateContent {
  @Value.Default public String getName() { return ""; }

  @Value.Default public String getContent() { return ""; }

  @Value.Default public PrintContentType getContentType() { return PrintContentType.CONTENT_UNKNOWN; }

  @Nullable public abstract String createdAt();

  @Nullable public abstract String updatedAt();

  @Value.Default public PrintRecipientType getTemplateType() { return PrintRecipientType.UNKNOWN; }

  @Value.Default public PrintTemplateVariableGroupList getDataModel() {
    return new ImmutableTemplateDataModel(Collections.emptyList());
  }

  @Value.Default public int getRevisionNumber() { return 0; }

  @Value.Default public String getUpdatedBy() { return ""; }
}
