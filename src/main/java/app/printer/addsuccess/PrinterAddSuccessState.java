/*
 * Holds the screen's parsed navigation arguments. bindArguments fills args only when a bundle is
 * given and systemRestored is true; otherwise args keeps its previous value, which starts as null.
 */
package app.printer.addsuccess;

import android.os.Bundle;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class PrinterAddSuccessState extends LifecycleViewModel {

  public PrinterAddSuccessFragmentArgs args;

  public PrinterAddSuccessState() {
  }

  @Override
  public final void bindArguments(Bundle arguments, boolean systemRestored) {
    if (arguments != null && systemRestored) {
      args = PrinterAddSuccessFragmentArgs.fromBundle(arguments);
    }
  }
}
