/*
 * Serves as an RxJava Consumer that closes the given PrinterPairTutorialSheet each time it
 * receives an item; the action code chooses a switch branch, yet both branches act alike.
 */
package app.dialog2;

import app.printer8.PrinterPairTutorialSheet;
import io.reactivex.rxjava3.functions.Consumer;

public final class DismissDialogConsumer implements Consumer {
    public final int action;
    public final PrinterPairTutorialSheet sheet;

    public DismissDialogConsumer(PrinterPairTutorialSheet printerPairTutorialSheet, int i) {
        this.action = i;
        this.sheet = printerPairTutorialSheet;
    }

    @Override
    // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                // The cast throws ClassCastException for any non-Unit item, so dismiss is reached
                // only for Unit or null.
                kotlin.Unit it = (kotlin.Unit) obj;
                this.sheet.dismiss();
                return;
            default:
                kotlin.Unit it2 = (kotlin.Unit) obj;
                this.sheet.dismiss();
                return;
        }
    }
}
