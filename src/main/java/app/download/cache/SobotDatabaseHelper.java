/*
 * Opens the sobot.db database at version 1 and creates the fileCache table from a column list
 * built in the constructor. The static lock is shared with FileCacheDao to serialize access.
 * onCreate turns each ColumnDefinition into SQL, then runs onUpgrade from 1 to 1, which commits an
 * empty transaction because there are no migration steps.
 */
package app.download.cache;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import storage.TableInfo;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class SobotDatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "sobot.db";
    public static final ReentrantLock lock = new ReentrantLock();
    public final TableInfo tableInfo = new TableInfo("fileCache", 23);

    public SobotDatabaseHelper() {
        super(appcontext.AppContextHolder.Holder.instance.context, DB_NAME, null, 1);
        // tag is the only NOT NULL primary key, so it identifies each cached record and decides
        // which row replace overwrites in FileCacheDao.
        this.tableInfo.addColumn(new ColumnDefinition("tag", "VARCHAR", true, true));
        this.tableInfo.addColumn(new ColumnDefinition("url", "VARCHAR", false, false));
        this.tableInfo.addColumn(new ColumnDefinition("isUpload", "INTEGER", false, false));
        this.tableInfo.addColumn(new ColumnDefinition("folder", "VARCHAR", false, false));
        this.tableInfo.addColumn(new ColumnDefinition("filePath", "VARCHAR", false, false));
        this.tableInfo.addColumn(new ColumnDefinition("fileName", "VARCHAR", false, false));
        this.tableInfo.addColumn(new ColumnDefinition("fraction", "VARCHAR", false, false));
        this.tableInfo.addColumn(new ColumnDefinition("totalSize", "INTEGER", false, false));
        this.tableInfo.addColumn(new ColumnDefinition("currentSize", "INTEGER", false, false));
        this.tableInfo.addColumn(new ColumnDefinition("status", "INTEGER", false, false));
        this.tableInfo.addColumn(new ColumnDefinition("priority", "INTEGER", false, false));
        this.tableInfo.addColumn(new ColumnDefinition("date", "INTEGER", false, false));
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // For tag this emits "tag VARCHAR NOT NULL PRIMARY KEY," and for url "url VARCHAR,";
        // columns appear in the order tableInfo.columns yields them.
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ");
        sb.append((String) this.tableInfo.tableName);
        sb.append('(');
        for (ColumnDefinition column : (List<ColumnDefinition>) this.tableInfo.columns) {
            sb.append(column.name);
            sb.append(" ");
            sb.append(column.type);
            if (column.notNull) {
                sb.append(" NOT NULL");
            }
            if (column.primaryKey) {
                sb.append(" PRIMARY KEY");
            }
            if (column.autoIncrement) {
                sb.append(" AUTOINCREMENT");
            }
            sb.append(",");
        }
        // Each column adds a trailing comma, so the last one is dropped before the list is closed;
        // with no columns nothing is removed.
        if (sb.toString().endsWith(",")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        sb.append(')');
        db.execSQL(sb.toString());
        onUpgrade(db, 1, 1);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.beginTransaction();
        // no per-version migration steps
        while (oldVersion < newVersion) {
            // Steps oldVersion up to newVersion with no work per step; a call from 1 to 1 never
            // enters the loop.
            int i = oldVersion + 1;
            oldVersion = i;
        }
        try {
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }
}
