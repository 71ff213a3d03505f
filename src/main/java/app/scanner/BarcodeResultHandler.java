/*
 * Scan subscriber that keeps the binding scope through its base class and holds a consumer for
 * scan results.
 */
package app.scanner;

import java.util.function.Consumer;

import printer.sdk.InterceptorCollector;

import ui.binding.BindingScope;

public final class BarcodeResultHandler extends QrScanFragmentManager.ScanSubscriberBase<Object> {

  public final Consumer resultConsumer;

  public BarcodeResultHandler(BindingScope scope, InterceptorCollector resultConsumer) {
    super(scope);
    this.resultConsumer = resultConsumer;
  }
}
