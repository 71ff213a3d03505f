package app.print.printers;

import app.editing.SharedHelpers;

public final class PrintJobResultInsertAdapter extends androidx.room.j_2 {

    public PrintJobResultInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return
            "INSERT OR REPLACE INTO `print_job_results` (`print_job_uuid`,`printer_uuid`,`result`,`vendor_error_code`,`failure_reason`,`created_at`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Placeholders are 1-based and follow the column list: job uuid, printer uuid, result, vendor
     * code, failure reason, created_at.
     */
    @Override
    public void bind(d6.f_2 statement, Object entity) {
        PrintJobResult value = (PrintJobResult) entity;
        if (value.printJobUuid == null) {
            statement.y1(1);
        } else {
            statement.S0(1, value.printJobUuid);
        }
        if (value.printerUuid == null) {
            statement.y1(2);
        } else {
            statement.S0(2, value.printerUuid);
        }
        // Dereferences result with no null check, so a null result throws here.
        statement.d1(3, (long) value.result.code);
        if (value.vendorErrorCode == null) {
            statement.y1(4);
        } else {
            statement.S0(4, value.vendorErrorCode);
        }
        Integer failureCode;
        // A null failureReason is written as SQL NULL instead of a code.
        if (value.failureReason == null) failureCode = null;
        else failureCode = value.failureReason.code;
        if (failureCode == null) {
            statement.y1(5);
        } else {
            statement.d1(5, (long) failureCode);
        }

        // createdAt is stored as epoch milliseconds. A null date binds NULL.
        Long l = SharedHelpers.toMillis(value.createdAt);
        if (l == null) statement.y1(6);
        else statement.d1(6, (long) l);
    }
}
