/*
 * Navigates from the printers screen to the SelbeLio screen on each value it receives, ignoring
 * the value and passing a fresh action that carries default arguments.
 */
package app.printers;

import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.screen.printers.PrintersPresenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class SelbeLioConsumer implements Consumer {
    public final PrintersPresenter presenter;

    public SelbeLioConsumer(PrintersPresenter printersPresenter) {
        this.presenter = printersPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ScreenPresenter screenPresenter = this.presenter;
        PrintersSelbeLioNavAction printersSelbeLioNavAction = new PrintersSelbeLioNavAction();
        screenPresenter.navigator.router.navigate(printersSelbeLioNavAction);
    }
}
