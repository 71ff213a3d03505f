package com.zaldavan.internal.android.config.storage.store;

import androidx.room.RoomDatabase;

import app.storage.RecordDao;

/** Store backed by the Android Room persistence library. */
public abstract class RoomPersistentStore extends RoomDatabase {

  /** Returns the {@link RecordDao} for storing and retrieving values. */
  public abstract RecordDao getStore();
}
