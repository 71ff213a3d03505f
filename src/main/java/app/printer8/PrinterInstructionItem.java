/*
 * Holds the resource IDs that describe one printer tutorial step: a clip, step indicator, body
 * text, title and button label.
 */
package app.printer8;

import androidx.annotation.StringRes;

import org.immutables.value.Value;

@Value.Immutable(builder = false, copy = false)
@Value.Style(allParameters = true)
public interface PrinterInstructionItem {

  Integer clipResource();

  @StringRes
  int stepIndicatorResource();

  @StringRes
  int textResource();

  @StringRes
  Integer titleResource();

  @StringRes
  Integer buttonResource();
}
