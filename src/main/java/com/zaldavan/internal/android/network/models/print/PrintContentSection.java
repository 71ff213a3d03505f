package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Unlike the sibling models, allParameters is false here, so no all-attribute constructor is
 * generated. Name and locale are required.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = false)
public abstract class PrintContentSection {

  /** The name of the section. */
  public abstract String getName();

  /** The content type. See {@link PrintContentType}. Defaults to CONTENT_UNKNOWN. */
  @Value.Default public PrintContentType getContentType() {
    return PrintContentType.CONTENT_UNKNOWN;
  }

  /** The variable groups that should be substituted into the section. Defaults to an empty list. */
  @Value.Default public PrintTemplateVariableGroupList getContents() {
    return new ImmutableTemplateDataModel(Collections.emptyList());
  }

  /** The locale code e.g. en-US */
  public abstract String getLocale();

  /** Whether this particular section is printable */
  @Value.Default public boolean isPrintable() {
    // A section is not printable unless the flag is set explicitly.
    return false;
  }

  /** The maximum width of the contents of the template. Defaults to 0. */
  @Value.Default public int getWidth() {
    // Zero when unset, matching PrintTemplate.
    return 0;
  }

  /** The name of the template being used. Defaults to empty string. */
  @Value.Default public String getTemplateName() { return ""; }

  /** The body of the template. This should not include any variables to substitute. Defaults to empty string. */
  @Value.Default public String getTemplateData() { return ""; }

  /** The {@link PrintRecipientType} of the section. Defaults to CUSTOMER */
  @Value.Default public PrintRecipientType getRecipientType() {
    // Falls back to CUSTOMER, whereas PrintTemplate falls back to UNKNOWN.
    return PrintRecipientType.CUSTOMER;
  }

  /**  The footer that goes after a Ticket. Defaults to empty string.  */
  @Value.Default public String getFooter() { return ""; }

}
