/*
 * Declares the setup tutorial step built from just a clip resource; create fills the builder of
 * WifiSetupPrinterInstructionItem, whose constructor supplies the step, text, title and button
 * resources as defaults.
 */
package app.printer8;



import java.util.ArrayList;

import org.immutables.value.Value;
import java.util.Objects;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface WifiSetupPrinterInstructionItemFactory extends PrinterInstructionItem {

  static WifiSetupPrinterInstructionItem create(Integer clipResource) {
    WifiSetupPrinterInstructionItem.Builder builder = new WifiSetupPrinterInstructionItem.Builder();
    Objects.requireNonNull(clipResource, "clipResource");
    builder.clipResource = clipResource;
    // Builder.initBits starts at 1, so clearing bit 0 leaves zero and a non-null clip always
    // passes this check.
    if ((builder.initBits &= ~1L) != 0L) {
      ArrayList<String> attributes = new ArrayList<>();
      if ((builder.initBits & 1L) != 0L) {
        attributes.add("clipResource");
      }
      String message = "Cannot build WifiSetupPrinterInstructionItem, some of required attributes are not set " +
          attributes;
      throw new IllegalStateException(message);
    }
    return new WifiSetupPrinterInstructionItem(builder);
  }
}
