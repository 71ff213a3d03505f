/*
 * Mapping function whose behavior is chosen by mode, with lookup holding a different value type in
 * each mode: mode 0 turns a PrintQueue into an ImmutablePrinterAssignment, and any other mode
 * looks up a PrinterBrand by a string key.
 */
package app.print.cloud;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.internal.android.cloudprint.CloudPrintCredentials;
import com.zaldavan.internal.android.cloudprint.PrintQueue;
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class PrinterAssignmentMapper implements Function {
	
	public final int mode;
	public final Map lookup;

	public PrinterAssignmentMapper(Map lookup, int mode) {
		this.mode = mode;
		this.lookup = lookup;
	}

	@Override
	public final Object apply(Object b) {
		switch (mode) {
			case 0:
				final PrintQueue it = (PrintQueue) b;
				PrinterInfo printer = it.printer();
				CloudPrintCredentials printQueue = it.credentials();
				// The status is looked up under the queue's printer, so lookup must map
				// PrinterInfo to PrinterStatus in this mode.
				PrinterStatus printerStatus = ((PrinterStatus) lookup.get(it.printer()));
				// A printer with no status in lookup stops the mapping here with a
				// NullPointerException, before any assignment is built.
				Objects.requireNonNull(printerStatus);
				return new ImmutablePrinterAssignment(printer, printQueue, printerStatus);
			default:
				// Gives null when the key is absent.
				return (PrinterBrand) lookup.get((String) b);
		}
	}
}
