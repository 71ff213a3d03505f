/*
 * Two-step loader. Kind 0 queries global_log_event_state and hands the cursor to a new kind 1
 * instance carrying the same endTimeMs. That instance reads the first row and returns an at.f_2
 * built from the stored last_metrics_upload_ms and endTimeMs.
 */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class MetricsLoader implements SqlEventStore.Function {
    public final int kind;
    public final long endTimeMs;

    public MetricsLoader(long endTimeMs, int kind) {
        this.kind = kind;
        this.endTimeMs = endTimeMs;
    }

    @Override
    public final Object apply(Object o) {
        long endTimeMs = this.endTimeMs;
        switch (kind) {
            case 0:
                return (at.f_2) SqlEventStore.tryWithCursor(((SQLiteDatabase) o)
                        .rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                        new MetricsLoader(endTimeMs, 1));
            default:
                {
                    Cursor cursor = (Cursor) o;
                    // The query is limited to one row, and column 0 of that row is the stored
                    // upload time.
                    cursor.moveToNext();
                    long lastUploadMs = cursor.getLong(0);
                    return new at.f_2(lastUploadMs, endTimeMs);
                }
        }
    }
}
