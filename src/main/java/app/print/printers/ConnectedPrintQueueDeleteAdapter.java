package app.print.printers;

public final class ConnectedPrintQueueDeleteAdapter extends androidx.room.i_2 {

    public ConnectedPrintQueueDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `connected_print_queues` WHERE `queue_id` = ? AND `printer_uuid` = ?";
    }

    /**
     * A row is deleted only when both columns match. A null field binds NULL, which "=" never
     * matches, so nothing is deleted.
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
