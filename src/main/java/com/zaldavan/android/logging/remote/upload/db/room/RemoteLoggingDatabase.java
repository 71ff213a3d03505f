/*
 * Room database exposing a single DAO accessor, logDao.
 */
package com.zaldavan.android.logging.remote.upload.db.room;

import androidx.room.RoomDatabase;

import app.logdb.LogDao;

public abstract class RemoteLoggingDatabase extends RoomDatabase {
  public abstract LogDao logDao();
}
