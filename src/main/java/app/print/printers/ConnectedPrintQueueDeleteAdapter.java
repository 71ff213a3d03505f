/*
 * Room deletion adapter that removes a connected_print_queues row matched on both queue id and
 * printer UUID, taking both values from a ConnectedPrintQueue.
 */
package app.print.printers;

public final class ConnectedPrintQueueDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    public ConnectedPrintQueueDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `connected_print_queues` WHERE `queue_id` = ? AND `printer_uuid` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement value, Object entity) {
        // Placeholder 1 takes queueId and placeholder 2 takes printerUuid, in the order of the
        // WHERE clause; a null field is bound as SQL NULL.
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
