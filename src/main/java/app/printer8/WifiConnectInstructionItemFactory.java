/*
 * Declares an Immutables value type for the Wi‑Fi connect tutorial step, plus a static create that
 * checks the clip resource id, fills the generated builder and builds the item.
 */
package app.printer8;



import java.util.ArrayList;

import org.immutables.value.Value;
import java.util.Objects;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface WifiConnectInstructionItemFactory extends PrinterInstructionItem {

  static WifiConnectInstructionItem create(Integer clipResource) {
    WifiConnectInstructionItem.Builder builder = new WifiConnectInstructionItem.Builder();
    Objects.requireNonNull(clipResource, "clipResource");
    builder.clipResource = clipResource;
    // initBits marks required attributes that are still unset, and this clears the clipResource
    // bit before checking that nothing is left.
    if ((builder.initBits &= ~1L) != 0L) {
      ArrayList<String> attributes = new ArrayList<>();
      if ((builder.initBits & 1L) != 0L) {
        attributes.add("clipResource");
      }
      String message = "Cannot build WifiConnectInstructionItem, some of required attributes are not set " +
          attributes;
      throw new IllegalStateException(message);
    }
    return new WifiConnectInstructionItem(builder);
  }
}
