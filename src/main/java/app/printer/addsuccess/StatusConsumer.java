/*
 * Turns add-success button clicks into navigation to the presenter's stored NavDirections, using
 * the presenter's navigator. Kind 0 and every other kind do the same thing. The event is cast to
 * Unit, so any other event type throws ClassCastException.
 */
package app.printer.addsuccess;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.navigation.NavDirections;

public final class StatusConsumer implements Consumer {
  public final int kind;

  public final PrinterAddSuccessPresenter presenter;

  public StatusConsumer(PrinterAddSuccessPresenter presenter, int kind) {
    super();
    this.kind = kind;
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object voidEvent) {
    PrinterAddSuccessPresenter presenter = this.presenter;
    switch (kind) {
      case 0:
        {
          Unit signal = (Unit) voidEvent;
          NavDirections destination = presenter.store;
          presenter.navigator.navigate(destination);
          return;
        }
      default:
        {
          Unit signal = (Unit) voidEvent;
          NavDirections destination = presenter.store;
          presenter.navigator.navigate(destination);
          return;
        }
    }
  }
}
