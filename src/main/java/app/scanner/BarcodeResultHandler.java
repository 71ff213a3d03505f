/*
 * Pairs a binding scope, handed to the scan subscriber base, with an untyped consumer kept in a
 * public field.
 */
package app.scanner;

import java.util.function.Consumer;

import ui.binding.BindingScope;

public final class BarcodeResultHandler extends QrScanFragmentManager.ScanSubscriberBase<Object> {

  public final Consumer resultConsumer;

  public BarcodeResultHandler(BindingScope scope, Consumer resultConsumer) {
    super(scope);
    this.resultConsumer = resultConsumer;
  }
}
