/*
 * An RxJava predicate whose check is chosen by an integer type fixed at construction, with each
 * case casting the tested object to a different class. Type 0 matches a PrinterStatus whose
 * printerInfo equals the stored one, and type 1 does the same for a PrinterWorker after logging
 * both. Type 6 is true when a PrinterFilter does not match, and every other value is true when a
 * PrinterFilter matches.
 */
package printer.rongta;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.android.print.PrinterWorker;

import io.reactivex.rxjava3.functions.Predicate;

import app.printer.PrinterFilter;

import timber.log.Timber;

/**
 * Predicates that match statuses, workers or entries against one printer; the type picks the check.
 */
public final class PrinterPredicate implements Predicate {

    public final int type;
    public final PrinterInfo printerInfo;

    public PrinterPredicate(final PrinterInfo printerInfo, final int type) {
        this.type = type;
        this.printerInfo = printerInfo;
    }

    @Override
    public final boolean test(final Object o) {
        // If the type does not fit the object's class, the cast throws ClassCastException instead
        // of returning false.
        switch (type) {
            case 0:
                return ((PrinterStatus) o).printerInfo().equals(printerInfo);
            case 1:
                {
                    final PrinterWorker printerWorker = (PrinterWorker) o;
                    final Timber.Forest forest = Timber.Forest;
                    forest.tag("AbstractPrinterSDK");
                    forest.i("Activated printers: %s, looking for: %s", printerWorker, printerInfo);
                    return printerWorker.printerInfo.equals(printerInfo);
                }
            case 2:
                return ((PrinterFilter) o).matches(printerInfo);
            case 3:
                return ((PrinterFilter) o).matches(printerInfo);
            case 4:
                return ((PrinterFilter) o).matches(printerInfo);
            case 5:
                return ((PrinterFilter) o).matches(printerInfo);
            case 6:
                return !((PrinterFilter) o).matches(printerInfo);
            default:
                return ((PrinterFilter) o).matches(printerInfo);
        }
    }

}
