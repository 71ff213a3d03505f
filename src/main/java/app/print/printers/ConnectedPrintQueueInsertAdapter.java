/*
 * Room insertion adapter that writes a ConnectedPrintQueue into connected_print_queues, replacing
 * any row the new one conflicts with.
 */
package app.print.printers;

public final class ConnectedPrintQueueInsertAdapter extends androidx.room.EntityInsertionAdapter {

    public ConnectedPrintQueueInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `connected_print_queues` (`queue_id`,`printer_uuid`) VALUES (?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement value, Object entity) {
        // Placeholders follow the column list, with 1 as queue_id and 2 as printer_uuid; null
        // fields are bound as SQL NULL, so the statement always receives both values.
        ConnectedPrintQueue instance = (ConnectedPrintQueue) entity;
        if (instance.queueId == null) {
            value.bindNull(1);
        } else {
            value.bindString(1, instance.queueId);
        }
        if (instance.printerUuid == null) {
            value.bindNull(2);
        } else {
            value.bindString(2, instance.printerUuid);
        }
    }
}
