/*
 * Declares the notification-center Room database with accessors for its message and message-cursor
 * DAOs.
 */
package com.zaldavan.otter.mobile.feature.notificationcenter.db

import androidx.room.RoomDatabase
import app.sync.MessageCursorDao
import app.sync.SyncQueue

abstract class NotificationCenterDb : RoomDatabase() {
  abstract fun messageDao(): SyncQueue
  abstract fun messageCursorDao(): MessageCursorDao
}
