/*
 * Room insertion adapter that writes a PrintJobResult into print_job_results, replacing any row it
 * conflicts with.
 */
package app.print.printers;


public final class PrintJobResultInsertAdapter extends androidx.room.EntityInsertionAdapter {

    public PrintJobResultInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return
            "INSERT OR REPLACE INTO `print_job_results` (`print_job_uuid`,`printer_uuid`,`result`,`vendor_error_code`,`failure_reason`,`created_at`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        PrintJobResult value = (PrintJobResult) entity;
        // Placeholders follow the column list: 1 is the job uuid, 2 the printer, 3 the result, 4
        // the vendor code, 5 the failure reason and 6 created_at.
        if (value.printJobUuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.printJobUuid);
        }
        if (value.printerUuid == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.printerUuid);
        }
        // result is required, because its code is read without a null check and stored as an
        // integer.
        statement.bindLong(3, (long) value.result.code);
        if (value.vendorErrorCode == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.vendorErrorCode);
        }
        Integer failureCode;
        // An absent failure reason is stored as SQL NULL; otherwise its integer code is stored.
        if (value.failureReason == null) failureCode = null;
        else failureCode = value.failureReason.code;
        if (failureCode == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, (long) failureCode);
        }

        // Stored as epoch milliseconds; for example, a Date at 1500 ms binds 1500.
        Long l = (value.createdAt == null ? null : value.createdAt.getTime());
        if (l == null) statement.bindNull(6);
        else statement.bindLong(6, (long) l);
    }
}
