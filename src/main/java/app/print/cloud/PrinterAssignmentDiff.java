/*
 * Pairs one printer assignment with whether it was added, updated or deleted.
 */
package app.print.cloud;

import org.immutables.value.Value;

@Value.Immutable(builder = false, copy = false)
@Value.Style(allParameters = true)
public interface PrinterAssignmentDiff {

    PrinterAssignment getPrinterAssignment();

    ChangeType type();

    enum ChangeType {
        ADDED, UPDATED, DELETED
    }
}
