/*
 * Room database implementation that stores log lines in a single log_lines table. createOpenHelper
 * wires a RoomOpenHelper delegate that creates the table and the identity row on first open, drops
 * it on destructive migration, records the database and starts invalidation tracking on open, and
 * checks the table on disk against the expected columns. The LogDao is built lazily once per
 * instance and then shared. clearAllTables empties the table and compacts the file, and must not
 * run on the main thread.
 */
package com.zaldavan.android.logging.remote.upload.db.room

import androidx.room.util.TableInfo

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.Arrays
import java.util.Collections

import androidx.room.util.dropFtsSyncTriggers

import app.logdb.LogDao
import app.logdb.LogDaoImpl

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

@Suppress("ClassName", "DEPRECATION_ERROR")
internal class RemoteLoggingDatabase_Impl : RemoteLoggingDatabase() {
    /**
     * Volatile so the unlocked read in logDao sees an instance published by another thread; null
     * until the first call.
     */
    @Volatile
    private var logLineDao: LogDaoImpl? = null

    override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> =
        HashSet()

    /**
     * Maps LogDao to an empty converter list, declaring that the DAO needs no type converters.
     */
    override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(LogDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun clearAllTables() {
        // Throws on the main thread, because the delete, checkpoint and VACUUM below block on disk
        // I/O.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // The delete commits only if setTransactionSuccessful runs before endTransaction; an
            // exception rolls it back.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `log_lines`")
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction()
            // Runs even after a failed delete. A full WAL checkpoint copies pending pages into the
            // main file, and VACUUM then shrinks it. VACUUM runs only when no outer transaction is
            // open, because SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Tracks only log_lines; the two empty maps mean there are no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this, HashMap(0), HashMap(0),
            "log_lines"
        )

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(4) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Column names, types and nullability here must match onValidateSchema
                    // exactly, or validation after creation or migration fails.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS" +
                                " `log_lines` (" +
                                "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`created_at` INTEGER NOT NULL, " +
                                "`priority` INTEGER NOT NULL, " +
                                "`tag` TEXT, " +
                                "`message` TEXT, " +
                                "`error` TEXT, " +
                                "`user_id` TEXT, " +
                                "`session_id` TEXT, " +
                                "`app_ver` TEXT" +
                                ")"
                    )
                    db.execSQL(
                        "CREATE TABLE IF NOT" +
                                " EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                                "identity_hash TEXT)"
                    )
                    // Stores the identity hash that RoomOpenHelper compares on later opens with
                    // the first hash passed below; a mismatch stops the open.
                    db.execSQL(
                        "INSERT OR REPLACE INTO" +
                                " room_master_table (id,identity_hash)" +
                                " VALUES(42, '3fc72ae9a9c9dcb4fc8c0d5fd6bbfae9')"
                    )
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    // Only log_lines is dropped. The registered callbacks are then notified of the
                    // destructive migration in list order.
                    db.execSQL("DROP TABLE IF EXISTS `log_lines`")
                    mCallbacks?.let {
                        var _i = 0
                        val _size = it.size
                        while (_i < _size) {
                            mCallbacks!!.get(_i).onDestructiveMigration(db)
                            _i++
                        }
                    }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    mCallbacks?.let {
                        var _i = 0
                        val _size = it.size
                        while (_i < _size) {
                            mCallbacks!!.get(_i).onCreate(db)
                            _i++
                        }
                    }
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // The order matters: the database is stored and the invalidation tracker
                    // initialized on this connection before any registered onOpen callback runs.
                    this@RemoteLoggingDatabase_Impl.mDatabase = db
                    internalInitInvalidationTracker(db)
                    mCallbacks?.let {
                        var _i = 0
                        val _size = it.size
                        while (_i < _size) {
                            mCallbacks!!.get(_i).onOpen(db)
                            _i++
                        }
                    }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    // Removes FTS sync triggers before migrations. onPostMigrate is empty because
                    // this schema has no FTS tables to restore.
                    dropFtsSyncTriggers(db)
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // The TableInfo.Column arguments are name, type, not-null, primary-key
                    // position (1 only for _id), default value and created-from flag.
                    val _columnsLogLines = HashMap<String, TableInfo.Column>(9)
                    _columnsLogLines.put(
                        "_id",
                        TableInfo.Column("_id", "INTEGER", true, 1, null, 1)
                    )
                    _columnsLogLines.put(
                        "created_at", TableInfo.Column(
                            "created_at",
                            "INTEGER", true, 0, null, 1
                        )
                    )
                    _columnsLogLines.put(
                        "priority",
                        TableInfo.Column("priority", "INTEGER", true, 0, null, 1)
                    )
                    _columnsLogLines.put(
                        "tag",
                        TableInfo.Column("tag", "TEXT", false, 0, null, 1)
                    )
                    _columnsLogLines.put(
                        "message",
                        TableInfo.Column("message", "TEXT", false, 0, null, 1)
                    )
                    _columnsLogLines.put(
                        "error",
                        TableInfo.Column("error", "TEXT", false, 0, null, 1)
                    )
                    _columnsLogLines.put(
                        "user_id", TableInfo.Column(
                            "user_id",
                            "TEXT", false, 0, null, 1
                        )
                    )
                    _columnsLogLines.put(
                        "session_id",
                        TableInfo.Column("session_id", "TEXT", false, 0, null, 1)
                    )
                    _columnsLogLines.put(
                        "app_ver",
                        TableInfo.Column("app_ver", "TEXT", false, 0, null, 1)
                    )
                    val _foreignKeysLogLines = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesLogLines = HashSet<TableInfo.Index>(0)
                    val _infoLogLines = TableInfo(
                        "log_lines", _columnsLogLines, _foreignKeysLogLines,
                        _indicesLogLines
                    )
                    // Reads the live table's columns, foreign keys and indices from SQLite, then
                    // compares the whole structure. For example, a missing app_ver column or a tag
                    // column declared NOT NULL makes the two unequal.
                    val _existingLogLines = TableInfo.read(db, "log_lines")
                    if (!_infoLogLines.equals(_existingLogLines)) {
                        // A false result makes Room refuse to open the database and put this
                        // Expected/Found text in the error.
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "log_lines(com.zaldavan.android.logging.remote.upload.db.room.LogLineEntity).\n" +
                                    " Expected:\n" + _infoLogLines + "\n" +
                                    " Found:\n" + _existingLogLines
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "3fc72ae9a9c9dcb4fc8c0d5fd6bbfae9", "c6828e8ea309ba12f1f7d53dd07ed6c1"
        )
        // Uses the configured file name and this callback. The factory is asserted non-null, so a
        // config without one throws NullPointerException.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    }

    /**
     * Returns an empty list because no auto-migrations exist for this schema.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> =
        Arrays.asList()

    override fun logDao(): LogDao {
        // Double-checked lazy init. The fast path skips the lock once the field is set, and the
        // re-read inside the lock makes concurrent first callers share one LogDaoImpl.
        return if (logLineDao != null) logLineDao!!
        else {
            synchronized(this) {
                logLineDao ?: LogDaoImpl(this).also { logLineDao = it }
            }
        }
    }
}
