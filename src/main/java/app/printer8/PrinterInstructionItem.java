package app.printer8;

import annotation.StringResource;

import org.immutables.value.Value;

/**
 * Title and button are boxed Integers; callers that read them into an int unbox them and throw on
 * null.
 */
@Value.Immutable(builder = false, copy = false)
@Value.Style(allParameters = true)
public interface PrinterInstructionItem {

  Integer clipResource();

  @StringResource
  int stepIndicatorResource();

  @StringResource
  int textResource();

  @StringResource
  Integer titleResource();

  @StringResource
  Integer buttonResource();
}
