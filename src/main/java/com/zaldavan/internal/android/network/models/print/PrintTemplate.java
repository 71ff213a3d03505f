package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** Defines a template of a print page. */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PrintTemplate {
  /**
   * Name falls back to an empty string, but key and data are abstract with no fallback, so both
   * must be supplied.
   */
  @Value.Default public String getName() {
    return "";
  }

  /** The content type. See {@link PrintContentType}. Defaults to CONTENT_UNKNOWN */
  @Value.Default public PrintContentType getContentType() {
    return PrintContentType.CONTENT_UNKNOWN;
  }

  /** The variable groups that should be substituted into the template. Defaults to an empty list. */
  @Value.Default public PrintTemplateVariableGroupList getContents() {
    // The fallback for contents is a group list that holds no groups.
    return new ImmutableTemplateDataModel(Collections.emptyList());
  }

  /** A key identifying the template. */
  public abstract String getKey();

  /** The body of the template. This should not include any variables to substitute. Default to empty string. */
  @Value.Default public String getSource() {
    return "";
  }

  /** The maximum width of the contents of the template. Defaults to 0. */
  @Value.Default public int getWidth() {
    return 0;
  }

  /** The {@link PrintRecipientType} of the template. Defaults to UNKNOWN */
  @Value.Default public PrintRecipientType getRecipientType() {
    // An unset recipient type falls back to UNKNOWN, while PrintContentSection falls back to
    // CUSTOMER.
    return PrintRecipientType.UNKNOWN;
  }

  /**  The footer that goes after a Ticket. Default to empty string.  */
  @Value.Default public String getFooter() { return ""; }

  /** A key identifying the template mapping to additional configuration. */
  public abstract String getData();
}
