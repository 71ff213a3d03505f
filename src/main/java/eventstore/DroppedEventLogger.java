/*
 * Runs one of three steps against the SqlEventStore it holds, chosen by kind. Kind 0 takes the
 * database, empties log_event_dropped and sets last_metrics_upload_ms in global_log_event_state to
 * the value of store.clock.a(). The other kinds read rows of an int and a string from a cursor and
 * pass each one to recordFailure. Kind 1 uses reason MESSAGE_TOO_OLD and any other kind uses
 * MAX_RETRIES_REACHED.
 */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DroppedEventLogger implements SqlEventStore.Function {
    public final int kind;
    public final SqlEventStore store;

    public DroppedEventLogger(SqlEventStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object apply(Object o) {
        SqlEventStore store = this.store;
        switch (kind) {
            case 0:
                {
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    store.getClass();
                    // The delete runs before the update on the same database. The update puts the
                    // number straight into the SQL text, so no arguments are bound.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.a())
                            .execute();
                    return null;
                }
            case 1:
                {
                    Cursor cursor = (Cursor) o;
                    store.getClass();
                    // Each row makes one call: column 0 is widened to long as the first argument
                    // and column 1 is the details. An empty cursor makes no calls.
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String details = cursor.getString(1);
                        store.recordFailure(count, at.c_2.a_2.MESSAGE_TOO_OLD, details);
                    }
                    return null;
                }
            default:
                {
                    Cursor cursor = (Cursor) o;
                    store.getClass();
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String details = cursor.getString(1);
                        store.recordFailure(count, at.c_2.a_2.MAX_RETRIES_REACHED, details);
                    }
                    return null;
                }
        }
    }
}
