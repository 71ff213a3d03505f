/*
 * Defines a Room database with four typed property tables: boolean, double, long and string. Each
 * table is keyed by a unicode-collated name and carries an optional expiry, update time and scope.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates and opens
 * schema version 1. Its open hook hands the connection to the invalidation tracker built in
 * createInvalidationTracker. Data access goes through getStore, which returns one lazily created
 * DAO bound to this database. clearAllTables empties all four tables in one transaction and then
 * checkpoints and compacts the file.
 */
package com.zaldavan.internal.android.config.storage.store

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.storage.PropertyDao
import app.storage.RecordDao
import java.util.Arrays
import java.util.Collections

@Suppress("DEPRECATION_ERROR")
public class RoomPersistentStore_Impl : RoomPersistentStore() {
  /**
   * Built on the first getStore call. Kotlin's default lazy mode is synchronized, so concurrent
   * callers receive the same PropertyDao instance, exposed as RecordDao.
   */
  private val _recordDao: Lazy<RecordDao> = lazy {
    PropertyDao(this)
  }

  /**
   * The factory comes from the configuration, and the !! throws if none was set. The delegate's
   * version 1 and the two trailing strings are what RoomOpenHelper compares against the version
   * and stored hash of an existing file when it chooses to create, migrate or validate.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
      config.sqliteOpenHelperFactory!!.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
    // Runs when the file has no schema yet. IF NOT EXISTS makes a repeated run harmless, and the
    // final INSERT OR REPLACE stores the hash that later opens compare against.
    public override fun createAllTables(db: SupportSQLiteDatabase) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `boolean_properties` (`name` TEXT NOT NULL COLLATE UNICODE, `expiresAt` INTEGER, `updatedAt` TEXT, `value` INTEGER NOT NULL, `scope` TEXT, PRIMARY KEY(`name`))")
      db.execSQL("CREATE TABLE IF NOT EXISTS `double_properties` (`name` TEXT NOT NULL COLLATE UNICODE, `expiresAt` INTEGER, `updatedAt` TEXT, `value` REAL NOT NULL, `scope` TEXT, PRIMARY KEY(`name`))")
      db.execSQL("CREATE TABLE IF NOT EXISTS `long_properties` (`name` TEXT NOT NULL COLLATE UNICODE, `expiresAt` INTEGER, `updatedAt` TEXT, `value` INTEGER NOT NULL, `scope` TEXT, PRIMARY KEY(`name`))")
      db.execSQL("CREATE TABLE IF NOT EXISTS `string_properties` (`name` TEXT NOT NULL COLLATE UNICODE, `expiresAt` INTEGER, `updatedAt` TEXT, `scope` TEXT, `value` TEXT COLLATE UNICODE, PRIMARY KEY(`name`))")
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ad56a292703e853d05ddfd2904a6c07')")
    }

    // Reached when a destructive migration is allowed. The four tables are dropped first, then
    // every registered callback is notified in list order; a null callback list skips
    // notification.
    public override fun dropAllTables(db: SupportSQLiteDatabase) {
      db.execSQL("DROP TABLE IF EXISTS `boolean_properties`")
      db.execSQL("DROP TABLE IF EXISTS `double_properties`")
      db.execSQL("DROP TABLE IF EXISTS `long_properties`")
      db.execSQL("DROP TABLE IF EXISTS `string_properties`")
      if (mCallbacks != null) {
        for (_i in mCallbacks!!.indices) {
          mCallbacks!![_i].onDestructiveMigration(db)
        }
      }
    }

    // Tables already exist at this point, so callbacks may write seed data into them.
    public override fun onCreate(db: SupportSQLiteDatabase) {
      if (mCallbacks != null) {
        for (_i in mCallbacks!!.indices) {
          mCallbacks!![_i].onCreate(db)
        }
      }
    }

    public override fun onOpen(db: SupportSQLiteDatabase) {
      // Keeps this connection as the database's current one before anything else uses it.
      mDatabase = db
      // Binds the tracker to the connection before callbacks run, so changes they make can be
      // observed.
      internalInitInvalidationTracker(db)
      if (mCallbacks != null) {
        for (_i in mCallbacks!!.indices) {
          mCallbacks!![_i].onOpen(db)
        }
      }
    }

    public override fun onPreMigrate(db: SupportSQLiteDatabase) {
      // Removes FTS sync triggers before any migration steps touch the schema.
      dropFtsSyncTriggers(db)
    }

    public override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    // Rebuilds the expected TableInfo for each table and compares it with what TableInfo.read
    // finds in the file. Tables are checked in a fixed order, and the first mismatch returns
    // failure with an Expected/Found message, so later tables are not checked.
    public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
      val _columnsBooleanProperties: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
      // In each Column the boolean is the not-null flag and the number is the primary-key
      // position. Only name has position 1, matching PRIMARY KEY(`name`).
      _columnsBooleanProperties.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsBooleanProperties.put("expiresAt", TableInfo.Column("expiresAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsBooleanProperties.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // Booleans are stored as INTEGER, since SQLite has no boolean column type.
      _columnsBooleanProperties.put("value", TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsBooleanProperties.put("scope", TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysBooleanProperties: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
      val _indicesBooleanProperties: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
      val _infoBooleanProperties: TableInfo = TableInfo("boolean_properties", _columnsBooleanProperties, _foreignKeysBooleanProperties, _indicesBooleanProperties)
      val _existingBooleanProperties: TableInfo = TableInfo.read(db, "boolean_properties")
      if (!_infoBooleanProperties.equals(_existingBooleanProperties)) {
        return RoomOpenHelper.ValidationResult(false, """
              |boolean_properties(com.zaldavan.internal.android.config.storage.store.BooleanPropertyEntity).
              | Expected:
              |""".trimMargin() + _infoBooleanProperties + """
              |
              | Found:
              |""".trimMargin() + _existingBooleanProperties)
      }
      val _columnsDoubleProperties: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
      _columnsDoubleProperties.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsDoubleProperties.put("expiresAt", TableInfo.Column("expiresAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsDoubleProperties.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // REAL matches the double column created in createAllTables; an INTEGER here would fail
      // validation.
      _columnsDoubleProperties.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsDoubleProperties.put("scope", TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysDoubleProperties: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
      val _indicesDoubleProperties: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
      val _infoDoubleProperties: TableInfo = TableInfo("double_properties", _columnsDoubleProperties, _foreignKeysDoubleProperties, _indicesDoubleProperties)
      val _existingDoubleProperties: TableInfo = TableInfo.read(db, "double_properties")
      if (!_infoDoubleProperties.equals(_existingDoubleProperties)) {
        return RoomOpenHelper.ValidationResult(false, """
              |double_properties(com.zaldavan.internal.android.config.storage.store.DoublePropertyEntity).
              | Expected:
              |""".trimMargin() + _infoDoubleProperties + """
              |
              | Found:
              |""".trimMargin() + _existingDoubleProperties)
      }
      val _columnsLongProperties: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
      _columnsLongProperties.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsLongProperties.put("expiresAt", TableInfo.Column("expiresAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsLongProperties.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsLongProperties.put("value", TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsLongProperties.put("scope", TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysLongProperties: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
      val _indicesLongProperties: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
      val _infoLongProperties: TableInfo = TableInfo("long_properties", _columnsLongProperties, _foreignKeysLongProperties, _indicesLongProperties)
      val _existingLongProperties: TableInfo = TableInfo.read(db, "long_properties")
      if (!_infoLongProperties.equals(_existingLongProperties)) {
        return RoomOpenHelper.ValidationResult(false, """
              |long_properties(com.zaldavan.internal.android.config.storage.store.LongPropertyEntity).
              | Expected:
              |""".trimMargin() + _infoLongProperties + """
              |
              | Found:
              |""".trimMargin() + _existingLongProperties)
      }
      val _columnsStringProperties: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
      _columnsStringProperties.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsStringProperties.put("expiresAt", TableInfo.Column("expiresAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsStringProperties.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // In this table scope comes before value, both in CREATE and here. The columns live in a
      // name-keyed map, so order does not affect the comparison.
      _columnsStringProperties.put("scope", TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // Unlike the other tables, value is nullable here (false), matching the TEXT column without
      // NOT NULL.
      _columnsStringProperties.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysStringProperties: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
      val _indicesStringProperties: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
      val _infoStringProperties: TableInfo = TableInfo("string_properties", _columnsStringProperties, _foreignKeysStringProperties, _indicesStringProperties)
      val _existingStringProperties: TableInfo = TableInfo.read(db, "string_properties")
      if (!_infoStringProperties.equals(_existingStringProperties)) {
        return RoomOpenHelper.ValidationResult(false, """
              |string_properties(com.zaldavan.internal.android.config.storage.store.StringPropertyEntity).
              | Expected:
              |""".trimMargin() + _infoStringProperties + """
              |
              | Found:
              |""".trimMargin() + _existingStringProperties)
      }
      // All four tables matched, so opening proceeds with no message.
      return RoomOpenHelper.ValidationResult(true, null)
    }
  }, "4ad56a292703e853d05ddfd2904a6c07", "5f0f5e9ecb1e3847c4d94b7138cd1fd3")).build())

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty: no FTS shadow tables and no views depend on these tables.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Observers can register on any of these four names to be notified when writes change them.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "boolean_properties", "double_properties", "long_properties", "string_properties")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All four deletes commit together or not at all; setTransactionSuccessful is reached only
      // if every execSQL succeeds.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `boolean_properties`")
      _db.execSQL("DELETE FROM `double_properties`")
      _db.execSQL("DELETE FROM `long_properties`")
      _db.execSQL("DELETE FROM `string_properties`")
      super.setTransactionSuccessful()
    } finally {
      // In finally, so the transaction is closed even if a delete throws; without the success mark
      // the deletes are rolled back.
      super.endTransaction()
      // Forces the write-ahead log into the main file so VACUUM can reclaim the deleted pages. The
      // cursor is closed straight away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // transaction and the shrink is left undone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps the DAO class to an empty list, declaring that it needs no type converters from the
   * configuration.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(RecordDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // Empty: no auto-migration specs are required, so none have to be supplied.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No auto migrations exist for version 1; any upgrade has to come from migrations added to the
    // configuration.
    val _autoMigrations: List<Migration> = Arrays.asList()
    return _autoMigrations
  }

  /**
   * Returns the same instance on every call for this database object.
   */
  public override fun getStore(): RecordDao = _recordDao.value
}
