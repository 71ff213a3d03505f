package com.zaldavan.otter.mobile.feature.notificationcenter.db

import androidx.room.RoomDatabase
import app.sync.MessageCursorDao
import sync.MessageDao

/**
 * Both DAOs work on the same database, so they share its transactions and change tracking.
 */
internal abstract class NotificationCenterDb : RoomDatabase() {
  abstract fun messageDao(): MessageDao
  abstract fun messageCursorDao(): MessageCursorDao
}
