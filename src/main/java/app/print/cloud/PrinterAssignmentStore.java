/*
 * Holds four collaborators fixed at construction, and offers a static helper that turns every
 * assignment in a map into a diff carrying one change type.
 */
package app.print.cloud;

import com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics;
import com.zaldavan.internal.android.cloudprint.CloudPrintClient;


import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import printer.sdk.PrinterApi;

import com.google.common.base.Equivalence;

public final class PrinterAssignmentStore {

    public final PrinterApi printerSource;
    public final Equivalence<PrinterAssignment> equivalence;
    public final CloudPrintClient printerStore;
    public final CloudPrintAnalytics assignmentDao;

    /**
     * The StateComparator is stored as the Equivalence of assignments.
     */
    public PrinterAssignmentStore(
            PrinterApi printerSource, CloudPrintClient printerStore, StateComparator equivalence, CloudPrintAnalytics assignmentDao) {
        this.printerSource = printerSource;
        this.equivalence = equivalence;
        this.printerStore = printerStore;
        this.assignmentDao = assignmentDao;
    }

    /**
     * Keys are ignored and only the values are used, in the map's own iteration order; an empty
     * map yields an empty list.
     */
    public static List<PrinterAssignmentDiff> diffsOfType(PrinterAssignmentDiff.ChangeType type, Map<String, PrinterAssignment> assignments) {
        // The cast widens each immutable diff to its interface type, so the collected list is
        // typed as List<PrinterAssignmentDiff>.
        return assignments.values().stream().map(assignment -> (PrinterAssignmentDiff) new ImmutablePrinterAssignmentDiff(type, assignment)).collect(Collectors.toList());
    }
}
