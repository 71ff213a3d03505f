/*
 * Reusable Room statement holding a DELETE on print_job_results whose condition is a subquery
 * comparing created_at with date('now','+7 day').
 */
package app.print.printers;

public final class PrintJobResultCleanupStatement extends androidx.room.SharedSQLiteStatement {

    public PrintJobResultCleanupStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM print_job_results WHERE (SELECT print_job_uuid from print_job_results WHERE created_at < date('now','+7 day'))";
    }
}
