/*
 * Stores and reads download records in the fileCache table of a lazily created singleton database.
 * Each DownloadInfo field maps to a column of the same name through toContentValues and
 * fromCursor. Every read or write takes the lock shared with SobotDatabaseHelper and runs inside a
 * transaction, so operations from different threads run one at a time. If the database cannot be
 * opened, database stays null and the methods do nothing: findByTag returns null, save returns
 * without writing and update returns false.
 */
package app.download.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import download.DownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class FileCacheDao {
    public static FileCacheDao instance;
    public final SQLiteDatabase database;
    public final ReentrantLock lock;

    public FileCacheDao() {
        SobotDatabaseHelper databaseHelper = new SobotDatabaseHelper();
        // Uses the helper's static lock rather than a new one, so every FileCacheDao and the
        // helper share a single lock.
        this.lock = SobotDatabaseHelper.lock;
        SQLiteDatabase db = null;
        try {
            db = databaseHelper.getWritableDatabase();
        } catch (Exception e) {
            // database stays null when it cannot be opened
        }
        this.database = db;
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both saw null from each building a DAO.
     */
    public static FileCacheDao getInstance() {
        if (instance == null) {
            synchronized (FileCacheDao.class) {
                if (instance == null) {
                    instance = new FileCacheDao();
                }
            }
        }
        return instance;
    }

    public static DownloadInfo fromCursor(Cursor cursor) {
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.tag = cursor.getString(cursor.getColumnIndex("tag"));
        boolean isUpload = true;
        // Only a stored integer of exactly 1 reads back as true; 0 or any other number gives
        // false.
        if (1 != cursor.getInt(cursor.getColumnIndex("isUpload"))) {
            isUpload = false;
        }
        downloadInfo.isUpload = isUpload;
        downloadInfo.url = cursor.getString(cursor.getColumnIndex("url"));
        downloadInfo.folder = cursor.getString(cursor.getColumnIndex("folder"));
        downloadInfo.filePath = cursor.getString(cursor.getColumnIndex("filePath"));
        downloadInfo.fileName = cursor.getString(cursor.getColumnIndex("fileName"));
        downloadInfo.fraction = cursor.getFloat(cursor.getColumnIndex("fraction"));
        downloadInfo.totalSize = cursor.getLong(cursor.getColumnIndex("totalSize"));
        downloadInfo.currentSize = cursor.getLong(cursor.getColumnIndex("currentSize"));
        downloadInfo.status = cursor.getInt(cursor.getColumnIndex("status"));
        downloadInfo.priority = cursor.getInt(cursor.getColumnIndex("priority"));
        downloadInfo.date = cursor.getLong(cursor.getColumnIndex("date"));
        return downloadInfo;
    }

    public static ContentValues toContentValues(DownloadInfo downloadInfo) {
        ContentValues values = new ContentValues();
        values.put("tag", downloadInfo.tag);
        // ContentValues holds this as a Boolean, which Android binds as 1 or 0, matching the check
        // in fromCursor.
        values.put("isUpload", Boolean.valueOf(downloadInfo.isUpload));
        values.put("url", downloadInfo.url);
        values.put("folder", downloadInfo.folder);
        values.put("filePath", downloadInfo.filePath);
        values.put("fileName", downloadInfo.fileName);
        values.put("fraction", Float.valueOf(downloadInfo.fraction));
        values.put("totalSize", Long.valueOf(downloadInfo.totalSize));
        values.put("currentSize", Long.valueOf(downloadInfo.currentSize));
        values.put("status", Integer.valueOf(downloadInfo.status));
        values.put("priority", Integer.valueOf(downloadInfo.priority));
        values.put("date", Long.valueOf(downloadInfo.date));
        return values;
    }

    /**
     * Returns the record whose tag matches, or null when there is none, when the database is
     * unavailable, or when the query fails before a row is read.
     */
    public final DownloadInfo findByTag(String tag) {
        List<DownloadInfo> dbList = null;
        System.currentTimeMillis();
        if (this.database == null) {
            dbList = new ArrayList<>();
        } else {
            System.currentTimeMillis();
            this.lock.lock();
            ArrayList<DownloadInfo> dbList2 = new ArrayList<>();
            Cursor cursor = null;
            try {
                this.database.beginTransaction();
                // The limit "1" caps the result at one row; tag is the primary key, so at most one
                // row could match anyway.
                cursor = this.database.query("fileCache", null, "tag=?", new String[]{tag}, null, null, null, "1");
                while (!cursor.isClosed() && cursor.moveToNext()) {
                    dbList2.add(fromCursor(cursor));
                }
                this.database.setTransactionSuccessful();
            } catch (Exception e) {
                // on failure the rows read so far are used
            } finally {
                // The cursor is closed before the transaction ends and the lock is released,
                // whether or not the query threw.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                this.database.endTransaction();
                this.lock.unlock();
            }
            dbList = dbList2;
        }
        if (dbList.size() > 0) {
            return dbList.get(0);
        }
        return null;
    }

    /**
     * Inserts the record or overwrites the row with the same tag; null input or a missing database
     * is ignored.
     */
    public final void save(DownloadInfo downloadInfo) {
        if (downloadInfo != null && this.database != null) {
            System.currentTimeMillis();
            this.lock.lock();
            try {
                this.database.beginTransaction();
                // replace deletes any row with the same primary-key tag and inserts this one, so
                // saving two records tagged "a" leaves one row.
                this.database.replace("fileCache", null, toContentValues(downloadInfo));
                this.database.setTransactionSuccessful();
            } catch (Exception e) {
                // write failures are ignored
            } catch (Throwable throwable) {
                // Errors that are not Exceptions skip the normal cleanup below, so the transaction
                // is ended and the lock released here before rethrowing.
                this.database.endTransaction();
                this.lock.unlock();
                throw throwable;
            }
            // After a swallowed Exception the transaction was never marked successful, so ending
            // it rolls the write back.
            this.database.endTransaction();
            this.lock.unlock();
        }
    }

    /**
     * Applies values to the rows matching whereClause and whereArgs; true means the statement ran
     * without throwing, however many rows changed.
     */
    public final boolean update(ContentValues values, String whereClause, String[] whereArgs) {
        if (this.database == null) {
            return false;
        }
        System.currentTimeMillis();
        this.lock.lock();
        try {
            this.database.beginTransaction();
            this.database.update("fileCache", values, whereClause, whereArgs);
            this.database.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            // The finally block still ends the transaction, which is unmarked on this path, so the
            // update is rolled back.
            return false;
        } finally {
            this.database.endTransaction();
            this.lock.unlock();
        }
    }
}
