/*
 * Room deletion adapter that removes a print_job_results row by print_job_uuid; bind takes the job
 * UUID from a PrintJobResult and binds SQL NULL when it is null.
 */
package app.print.printers;

public final class PrintJobResultDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    public PrintJobResultDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `print_job_results` WHERE `print_job_uuid` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement smtm, Object entity) {
        PrintJobResult value = (PrintJobResult) entity;
        if (value.printJobUuid == null) {
            smtm.bindNull(1);
        } else {
            smtm.bindString(1, value.printJobUuid);
        }
    }
}
