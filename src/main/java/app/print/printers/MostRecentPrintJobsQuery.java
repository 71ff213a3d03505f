/*
 * Callable that runs the pooled most-recent-print-job query and turns each row into a
 * MostRecentPrintJob, returning the query to Room's pool on finalization.
 */
package app.print.printers;

import android.database.Cursor;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;

public final class MostRecentPrintJobsQuery implements Callable<List<MostRecentPrintJob>> {

    public final PrintJobResultDao __db;
    public final androidx.room.RoomSQLiteQuery _statement;

    public MostRecentPrintJobsQuery(PrintJobResultDao __db, androidx.room.RoomSQLiteQuery set) {
        this.__db = __db;
        this._statement = set;
    }

    public void finalize() {
        this._statement.release();
    }

    public List<MostRecentPrintJob> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.__db.database, this._statement, false);
        ArrayList<MostRecentPrintJob> _result;
        try {
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {

                String _item;

                // Columns are read by position, so index 0 must be print_job_uuid and index 1 must
                // be created_at, matching the SELECT built in PrintJobResultDao.
                if (!_cursor.isNull(0)) {
                    _item = _cursor.getString(0);
                } else {
                    _item = null;
                }

                // created_at holds epoch milliseconds; NULL maps to a null Date.
                Date item_2 =
                        !_cursor.isNull(1) ? new Date(_cursor.getLong(1)) : null;

                _result.add(new MostRecentPrintJob(_item, item_2));
            }
        } finally {
            // The cursor is closed even if a read fails, and the list is returned only after that.
            _cursor.close();
        }

        return _result;
    }
}
