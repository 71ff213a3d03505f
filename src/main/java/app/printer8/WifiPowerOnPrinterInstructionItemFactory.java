/*
 * Declares an Immutables value type for the tutorial step that asks the user to power on the
 * printer, plus a static create that checks the clip resource id and fills the builder.
 */
package app.printer8;



import java.util.ArrayList;

import org.immutables.value.Value;
import java.util.Objects;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface WifiPowerOnPrinterInstructionItemFactory extends PrinterInstructionItem {

  static WifiPowerOnPrinterInstructionItem create(Integer clipResource) {
    WifiPowerOnPrinterInstructionItem.Builder builder = new WifiPowerOnPrinterInstructionItem.Builder();
    Objects.requireNonNull(clipResource, "clipResource");
    // A null id has already thrown a NullPointerException naming clipResource, so only a non-null
    // value reaches the builder.
    builder.clipResource = clipResource;
    if ((builder.initBits &= ~1L) != 0L) {
      ArrayList<String> attributes = new ArrayList<>();
      if ((builder.initBits & 1L) != 0L) {
        attributes.add("clipResource");
      }
      String message = "Cannot build WifiPowerOnPrinterInstructionItem, some of required attributes are not set " +
          attributes;
      throw new IllegalStateException(message);
    }
    return new WifiPowerOnPrinterInstructionItem(builder);
  }
}
