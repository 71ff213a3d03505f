/*
 * Implements the notification-center database on Room at schema version 1, with two tables,
 * messages and message_cursors. createOpenHelper wires a delegate that creates, drops, opens and
 * validates those tables. The invalidation tracker, clearAllTables and onValidateSchema each
 * repeat the same table names, so a schema change must be made in all of them together. DAO
 * objects are built lazily on first access and reused for the life of the database instance.
 */
package com.zaldavan.otter.mobile.feature.notificationcenter.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays
import java.util.Collections
import app.sync.MessageCursorDao
import app.sync.MessageDao
import app.sync.SyncQueue

@Suppress("DEPRECATION_ERROR")
class NotificationCenterDb_Impl : NotificationCenterDb() {
  /**
   * Kotlin lazy synchronizes its initializer by default, so concurrent first calls still share one
   * instance.
   */
  private val _messageCursorDao: Lazy<MessageCursorDao>

  private val _messageDao: Lazy<SyncQueue>

  /**
   * Returns the helper that opens the database file. RoomOpenHelper runs the delegate's callbacks
   * to create, migrate, open and validate the schema, and it compares the first hash string with
   * the one stored in room_master_table.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // id is the auto-increment row key; category_id and category_action_url are the only
        // columns allowed to be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `priority` TEXT NOT NULL, `category_id` TEXT, `category_action_url` TEXT, `type` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `query_id` TEXT NOT NULL)")
        // One row per (message_id, query_id) pair: the same message_id may appear under different
        // query_id values, but a repeated pair is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_message_id_query_id` ON `messages` (`message_id`, `query_id`)")
        // query_id is the key, so each query keeps at most one cursor row; end_cursor may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_cursors` (`query_id` TEXT NOT NULL, `end_cursor` TEXT, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`query_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash must equal the first string passed to RoomOpenHelper below, or opening fails
        // the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bafcd893eb5952969feccad346ddbf69')")
      }

      // Drops only the two data tables, not room_master_table, then lets each registered callback
      // react to the destructive migration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `messages`")
        db.execSQL("DROP TABLE IF EXISTS `message_cursors`")
        if (mCallbacks != null) {
          val _size: Int = mCallbacks!!.size
          for (_i in 0 until _size) {
            mCallbacks!!.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          val _size: Int = mCallbacks!!.size
          for (_i in 0 until _size) {
            mCallbacks!!.get(_i).onCreate(db)
          }
        }
      }

      // mDatabase and the invalidation tracker are set before the callbacks run, so a callback's
      // queries see a ready database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          val _size: Int = mCallbacks!!.size
          for (_i in 0 until _size) {
            mCallbacks!!.get(_i).onOpen(db)
          }
        }
      }

      // Removes Room's FTS sync triggers before migrations run; onPostMigrate has nothing to
      // restore.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares each table's expected columns, foreign keys and indices with what TableInfo.read
      // finds on disk, checking messages first. The first mismatch returns invalid with both
      // descriptions; otherwise the result is valid. For example, an on-disk category_id declared
      // NOT NULL differs in its notNull flag and fails the check.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsMessages: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        // Column arguments are the name, the type, the not-null flag, the primary-key position (1
        // only for id, 0 for the others) and the default value.
        _columnsMessages.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("message_id", TableInfo.Column("message_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("body", TableInfo.Column("body", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("is_read", TableInfo.Column("is_read", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("priority", TableInfo.Column("priority", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("category_id", TableInfo.Column("category_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("category_action_url", TableInfo.Column("category_action_url", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("timestamp", TableInfo.Column("timestamp", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("query_id", TableInfo.Column("query_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessages: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMessages: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // Must match the unique index from createAllTables in name, uniqueness, column order and
        // sort order.
        _indicesMessages.add(TableInfo.Index("index_messages_message_id_query_id", true,
            listOf("message_id", "query_id"), listOf("ASC", "ASC")))
        val _infoMessages: TableInfo = TableInfo("messages", _columnsMessages, _foreignKeysMessages,
            _indicesMessages)
        val _existingMessages: TableInfo = TableInfo.read(db, "messages")
        if (!_infoMessages.equals(_existingMessages)) {
          return RoomOpenHelper.ValidationResult(false,
              "messages(com.zaldavan.otter.mobile.feature.notificationcenter.models.Message).\n Expected:\n" +
              _infoMessages + "\n Found:\n" + _existingMessages)
        }
        val _columnsMessageCursors: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsMessageCursors.put("query_id", TableInfo.Column("query_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageCursors.put("end_cursor", TableInfo.Column("end_cursor", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageCursors.put("lastUpdate", TableInfo.Column("lastUpdate", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessageCursors: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMessageCursors: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMessageCursors: TableInfo = TableInfo("message_cursors", _columnsMessageCursors,
            _foreignKeysMessageCursors, _indicesMessageCursors)
        val _existingMessageCursors: TableInfo = TableInfo.read(db, "message_cursors")
        if (!_infoMessageCursors.equals(_existingMessageCursors)) {
          return RoomOpenHelper.ValidationResult(false,
              "message_cursors(com.zaldavan.otter.mobile.feature.notificationcenter.models.MessageCursor).\n Expected:\n" +
              _infoMessageCursors + "\n Found:\n" + _existingMessageCursors)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "bafcd893eb5952969feccad346ddbf69", "688e2756cd9831df39078831a2138c87")
    // The file name comes from the configuration. The factory is required, since !! throws
    // NullPointerException when it is null.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * Watches messages and message_cursors for changes; with no shadow tables or views, both maps
   * stay empty.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages", "message_cursors")
  }

  /**
   * Deletes all rows in one transaction and must not run on the main thread. If a delete throws,
   * setTransactionSuccessful is skipped, so endTransaction rolls the deletes back.
   */
  public override fun clearAllTables() {
    assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      beginTransaction()
      _db.execSQL("DELETE FROM `messages`")
      _db.execSQL("DELETE FROM `message_cursors`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
      // Flushes the write-ahead log into the main file before VACUUM; this runs even after a
      // rollback.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Neither DAO needs type converters, so each maps to an empty list.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(MessageCursorDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SyncQueue::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations exist at version 1, so both collections are empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
    return _autoMigrations
  }

  public override fun messageDao(): SyncQueue = _messageDao.value

  public override fun messageCursorDao(): MessageCursorDao = _messageCursorDao.value

  /**
   * Each DAO receives this database instance, and nothing is built until its accessor is first
   * called.
   */
  init {
    this._messageCursorDao = lazy {
      MessageCursorDao(this)
    }
    this._messageDao = lazy {
      MessageDao(this)
    }
  }
}
