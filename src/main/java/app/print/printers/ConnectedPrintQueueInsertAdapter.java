package app.print.printers;

public final class ConnectedPrintQueueInsertAdapter extends androidx.room.j_2 {

    public ConnectedPrintQueueInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `connected_print_queues` (`queue_id`,`printer_uuid`) VALUES (?,?)";
    }

    /**
     * queue_id binds at 1 and printer_uuid at 2, and null fields bind SQL NULL. INSERT OR REPLACE
     * overwrites any conflicting row.
     */
    @Override
    public void bind(d6.f_2 value, Object entity) {
        ConnectedPrintQueue instance = (ConnectedPrintQueue) entity;
        if (instance.queueId == null) {
            value.y1(1);
        } else {
            value.S0(1, instance.queueId);
        }
        if (instance.printerUuid == null) {
            value.y1(2);
        } else {
            value.S0(2, instance.printerUuid);
        }
    }
}
