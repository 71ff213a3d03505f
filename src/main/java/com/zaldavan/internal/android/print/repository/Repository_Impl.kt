/*
 * Defines the SQLite schema for printers, print queues, the link table between them, print job
 * results and remote printers, plus one view over job results, and checks an existing database
 * against that same schema on open. createOpenHelper hands a RoomOpenHelper delegate, at schema
 * version 5, to the configured SQLite helper factory; the delegate's callbacks create, drop, open
 * and validate the database. createInvalidationTracker tells Room which tables and which view to
 * watch, so observers re-query after writes. The DAO getters each build their DAO once per
 * database instance under a lock on this object, caching it in the volatile fields below.
 */
package com.zaldavan.internal.android.print.repository

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.Delegate
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.print.printers.ConnectedPrintQueueDao
import app.print.printers.ConnectedPrintQueueStore
import app.print.printers.PrintJobResultDao
import app.print.printers.PrintJobResultStore
import app.print.printers.PrintQueueDao
import app.print.printers.PrintQueueDaoImpl
import app.print.printers.PrinterDaoImpl
import app.print.printers.PrinterDao
import app.print.printers.RemotePrinterDao
import java.util.Arrays
import java.util.Collections
import java.util.HashSet

@Suppress("DEPRECATION_ERROR")
class Repository_Impl : Repository() {
    @Volatile
    @JvmField
    var _printerDao: PrinterDaoImpl? = null
    @Volatile
    @JvmField
    var _printQueueDao: PrintQueueDaoImpl? = null
    /**
     * Declared with the concrete ConnectedPrintQueueDao type, while its getter exposes it as
     * ConnectedPrintQueueStore.
     */
    @Volatile
    @JvmField
    var _printerQueueAssociationDao: ConnectedPrintQueueDao? = null
    @Volatile
    @JvmField
    var _printJobResultDao: PrintJobResultDao? = null
    /**
     * RoomOpenHelper acts as the open callback: it compares the stored version and identity hash
     * with the version and hashes given here, then decides whether to create, migrate or validate.
     * The helper itself comes from the factory in config, and the !! throws if the configuration
     * has no factory.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 5 is the schema version. Any schema change must update this number, the CREATE
        // statements, onValidateSchema and the identity hash together, or validation fails when an
        // existing database is opened.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(
            config,
            object : Delegate(
                5
            ) {
                // Runs when the database file is new, or after dropAllTables. IF NOT EXISTS lets
                // each table statement run even where that table is already present.
                public override fun createAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `printers` (`printer_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `model` TEXT NOT NULL, `vendor` TEXT NOT NULL, `connection_type` INTEGER NOT NULL, `password` TEXT NOT NULL, `secure_connection` INTEGER NOT NULL, `last_known_ip` TEXT, `bluetooth_mac` TEXT, `network_mac` TEXT, `serial` TEXT, `firmware_version` TEXT, `created_at` INTEGER DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`printer_uuid`))"
                    )
                    // Four non-unique single-column indexes on printers. Their names, columns and
                    // ASC order must match the Index entries in onValidateSchema exactly.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_printers_vendor` ON `printers` (`vendor`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_printers_bluetooth_mac` ON `printers` (`bluetooth_mac`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_printers_network_mac` ON `printers` (`network_mac`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_printers_serial` ON `printers` (`serial`)")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `printqueue` (`queue_id` TEXT NOT NULL, `printer_name` TEXT, `facility_id` TEXT, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `created_at` INTEGER DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`queue_id`))")
                    // The composite primary key allows each (queue_id, printer_uuid) pair only
                    // once, so inserting a pair that is already linked violates the key. Deleting
                    // a queue or a printer cascades to its link rows. DEFERRABLE INITIALLY
                    // DEFERRED postpones the parent checks to commit, so within one transaction a
                    // link row may be written before its parents.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `connected_print_queues` (`queue_id` TEXT NOT NULL, `printer_uuid` TEXT NOT NULL, PRIMARY KEY(`queue_id`, `printer_uuid`), FOREIGN KEY(`queue_id`) REFERENCES `printqueue`(`queue_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`printer_uuid`) REFERENCES `printers`(`printer_uuid`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                    // The primary key index leads with queue_id, so this separate index serves
                    // lookups by printer_uuid alone.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_connected_print_queues_printer_uuid` ON `connected_print_queues` (`printer_uuid`)")
                    // Every result row belongs to a printer, and deleting that printer cascades to
                    // its results. The cascade only happens with foreign_keys ON, which onOpen
                    // sets. Here created_at is NOT NULL with no default, so the caller must supply
                    // it.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `print_job_results` (`print_job_uuid` TEXT NOT NULL, `printer_uuid` TEXT NOT NULL, `result` INTEGER NOT NULL, `vendor_error_code` TEXT, `failure_reason` INTEGER, `created_at` INTEGER NOT NULL, PRIMARY KEY(`print_job_uuid`), FOREIGN KEY(`printer_uuid`) REFERENCES `printers`(`printer_uuid`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_print_job_results_printer_uuid` ON `print_job_results` (`printer_uuid`)")
                    // Keyed by printer_name, with no foreign key to printers. Both timestamps are
                    // NOT NULL but default to CURRENT_TIMESTAMP when an insert omits them.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `remote_printers` (`printer_name` TEXT NOT NULL, `facility_id` TEXT, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `printer` TEXT, `stations` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`printer_name`))")
                    // print_job_uuid is the primary key, so each group holds one row. ORDER BY
                    // created_at DESC LIMIT 1 then keeps a single row for the whole table.
                    // Example: rows (a,100), (b,300), (c,200) give (b,300). An empty table gives
                    // no rows.
                    db.execSQL("CREATE VIEW `most_recent_print_job_view` AS SELECT print_job_uuid, created_at from print_job_results GROUP BY print_job_uuid ORDER BY created_at DESC LIMIT 1")
                    // Room reads the row with id 42 on open and compares its identity_hash with
                    // the first hash passed to RoomOpenHelper below. INSERT OR REPLACE keeps that
                    // one row current.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afe8ff38b04e26a759f445136f2295b8')")
                }

                // Drops the five tables and the view, then tells each registered callback that
                // data was destroyed. room_master_table is left in place; createAllTables rewrites
                // its row afterwards.
                public override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `printers`")
                    db.execSQL("DROP TABLE IF EXISTS `printqueue`")
                    db.execSQL("DROP TABLE IF EXISTS `connected_print_queues`")
                    db.execSQL("DROP TABLE IF EXISTS `print_job_results`")
                    db.execSQL("DROP TABLE IF EXISTS `remote_printers`")
                    db.execSQL("DROP VIEW IF EXISTS `most_recent_print_job_view`")
                    // mCallbacks is null when no callbacks were registered. The loop walks by
                    // index up to the size read once before it starts.
                    if (this@Repository_Impl.mCallbacks != null) {
                        var _i: Int = 0
                        val _size: Int = this@Repository_Impl.mCallbacks!!.size
                        while (_i < _size) {
                            this@Repository_Impl.mCallbacks!![_i].onDestructiveMigration(db)
                            _i++
                        }
                    }
                }

                // Called after createAllTables on a new database. It only forwards the event to
                // each registered callback, in list order.
                public override fun onCreate(db: SupportSQLiteDatabase) {
                    if (this@Repository_Impl.mCallbacks != null) {
                        var _i: Int = 0
                        val _size: Int = this@Repository_Impl.mCallbacks!!.size
                        while (_i < _size) {
                            this@Repository_Impl.mCallbacks!![_i].onCreate(db)
                            _i++
                        }
                    }
                }

                // Stores db as the base class's current database, then enables foreign key
                // enforcement. SQLite leaves enforcement off per connection by default, and
                // without it none of the CASCADE clauses fire. Tracking starts before user
                // callbacks run, so their writes are already enforced and observed.
                public override fun onOpen(db: SupportSQLiteDatabase) {
                    this@Repository_Impl.mDatabase = db
                    db.execSQL("PRAGMA foreign_keys = ON")
                    this@Repository_Impl.internalInitInvalidationTracker(db)
                    if (this@Repository_Impl.mCallbacks != null) {
                        var _i: Int = 0
                        val _size: Int = this@Repository_Impl.mCallbacks!!.size
                        while (_i < _size) {
                            this@Repository_Impl.mCallbacks!![_i].onOpen(db)
                            _i++
                        }
                    }
                }

                // Before any migration runs, removes FTS sync triggers from the database.
                public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                // Nothing needs to run after migrations.
                public override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                // For each table in turn (printers, printqueue, connected_print_queues,
                // print_job_results, remote_printers) and then the view, builds the expected
                // description and compares it with the one read from the live database. The first
                // mismatch returns an invalid result carrying both descriptions; if all match, the
                // result is valid.
                public override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
                    // Column arguments are name, type affinity, notNull, primary key position and
                    // default text. Position 0 means the column is not in the key; 1 and up gives
                    // its place in the key. printer_uuid is therefore the sole key column.
                    val _columnsPrinters: HashMap<String, Column> = HashMap<String, Column>(14)
                    _columnsPrinters.put("printer_uuid", Column("printer_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("model", Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("vendor", Column("vendor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("connection_type", Column("connection_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("password", Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("secure_connection", Column("secure_connection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("last_known_ip", Column("last_known_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("bluetooth_mac", Column("bluetooth_mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("network_mac", Column("network_mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("serial", Column("serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("firmware_version", Column("firmware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    // The default text must equal the DEFAULT clause in CREATE TABLE. notNull is
                    // false because the printers timestamps lack NOT NULL.
                    _columnsPrinters.put("created_at", Column("created_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrinters.put("updated_at", Column("updated_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY))
                    // Empty because printers references no other table; connected_print_queues and
                    // print_job_results refer to it instead.
                    val _foreignKeysPrinters: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                    val _indicesPrinters: HashSet<Index> = HashSet<Index>(4)
                    _indicesPrinters.add(Index("index_printers_vendor", false, Arrays.asList("vendor"), Arrays.asList("ASC")))
                    _indicesPrinters.add(Index("index_printers_bluetooth_mac", false, Arrays.asList("bluetooth_mac"), Arrays.asList("ASC")))
                    _indicesPrinters.add(Index("index_printers_network_mac", false, Arrays.asList("network_mac"), Arrays.asList("ASC")))
                    _indicesPrinters.add(Index("index_printers_serial", false, Arrays.asList("serial"), Arrays.asList("ASC")))
                    val _infoPrinters: TableInfo = TableInfo("printers", _columnsPrinters, _foreignKeysPrinters, _indicesPrinters)
                    // TableInfo.read inspects the live table, so an extra or missing column, index
                    // or key on disk makes the equals check below fail.
                    val _existingPrinters: TableInfo = TableInfo.read(db, "printers")
                    // On failure the message names the table and the class it maps to, then prints
                    // the expected and found descriptions for diagnosis.
                    if (!_infoPrinters.equals(_existingPrinters)) {
                        return ValidationResult(
                            false,
                            "printers(com.zaldavan.internal.android.print.repository.RegisteredPrinter).\n" + " Expected:\n" + _infoPrinters + "\n" + " Found:\n" + _existingPrinters
                        )
                    }
                    val _columnsPrintqueue: HashMap<String, Column> = HashMap<String, Column>(7)
                    _columnsPrintqueue.put("queue_id", Column("queue_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrintqueue.put("printer_name", Column("printer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrintqueue.put("facility_id", Column("facility_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrintqueue.put("username", Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrintqueue.put("password", Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrintqueue.put("created_at", Column("created_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrintqueue.put("updated_at", Column("updated_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysPrintqueue: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                    // printqueue has no indexes besides its primary key, so this set stays empty.
                    val _indicesPrintqueue: HashSet<Index> = HashSet<Index>(0)
                    val _infoPrintqueue: TableInfo = TableInfo("printqueue", _columnsPrintqueue, _foreignKeysPrintqueue, _indicesPrintqueue)
                    val _existingPrintqueue: TableInfo = TableInfo.read(db, "printqueue")
                    if (!_infoPrintqueue.equals(_existingPrintqueue)) {
                        return ValidationResult(
                            false,
                            "printqueue(com.zaldavan.internal.android.print.repository.RegisteredPrintQueue).\n" + " Expected:\n" + _infoPrintqueue + "\n" + " Found:\n" + _existingPrintqueue
                        )
                    }
                    val _columnsConnectedPrintQueues: HashMap<String, Column> = HashMap<String, Column>(2)
                    _columnsConnectedPrintQueues.put("queue_id", Column("queue_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    // Position 2 makes printer_uuid the second key column, matching the PRIMARY
                    // KEY(queue_id, printer_uuid) order in CREATE TABLE.
                    _columnsConnectedPrintQueues.put("printer_uuid", Column("printer_uuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysConnectedPrintQueues: HashSet<ForeignKey> = HashSet<ForeignKey>(2)
                    // ForeignKey arguments are referenced table, onDelete, onUpdate, local columns
                    // and referenced columns. The DEFERRABLE clause is not part of this
                    // comparison.
                    _foreignKeysConnectedPrintQueues.add(ForeignKey("printqueue", "CASCADE", "NO ACTION", Arrays.asList("queue_id"), Arrays.asList("queue_id")))
                    _foreignKeysConnectedPrintQueues.add(ForeignKey("printers", "CASCADE", "NO ACTION", Arrays.asList("printer_uuid"), Arrays.asList("printer_uuid")))
                    val _indicesConnectedPrintQueues: HashSet<Index> = HashSet<Index>(1)
                    _indicesConnectedPrintQueues.add(Index("index_connected_print_queues_printer_uuid", false, Arrays.asList("printer_uuid"), Arrays.asList("ASC")))
                    val _infoConnectedPrintQueues: TableInfo = TableInfo(
                        "connected_print_queues",
                        _columnsConnectedPrintQueues,
                        _foreignKeysConnectedPrintQueues,
                        _indicesConnectedPrintQueues
                    )
                    val _existingConnectedPrintQueues: TableInfo = TableInfo.read(db, "connected_print_queues")
                    if (!_infoConnectedPrintQueues.equals(_existingConnectedPrintQueues)) {
                        return ValidationResult(
                            false,
                            "connected_print_queues(com.zaldavan.internal.android.print.repository.PrinterToQueueAssociation).\n" + " Expected:\n" + _infoConnectedPrintQueues + "\n" + " Found:\n" + _existingConnectedPrintQueues
                        )
                    }
                    val _columnsPrintJobResults: HashMap<String, Column> = HashMap<String, Column>(6)
                    _columnsPrintJobResults.put("print_job_uuid", Column("print_job_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    // printer_uuid is not part of the key here (position 0), unlike in the link
                    // table. It is reached through its own index and foreign key.
                    _columnsPrintJobResults.put("printer_uuid", Column("printer_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrintJobResults.put("result", Column("result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrintJobResults.put("vendor_error_code", Column("vendor_error_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsPrintJobResults.put("failure_reason", Column("failure_reason", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    // notNull true with a null default mirrors NOT NULL without DEFAULT in CREATE
                    // TABLE.
                    _columnsPrintJobResults.put("created_at", Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysPrintJobResults: HashSet<ForeignKey> = HashSet<ForeignKey>(1)
                    _foreignKeysPrintJobResults.add(ForeignKey("printers", "CASCADE", "NO ACTION", Arrays.asList("printer_uuid"), Arrays.asList("printer_uuid")))
                    val _indicesPrintJobResults: HashSet<Index> = HashSet<Index>(1)
                    _indicesPrintJobResults.add(Index("index_print_job_results_printer_uuid", false, Arrays.asList("printer_uuid"), Arrays.asList("ASC")))
                    val _infoPrintJobResults: TableInfo = TableInfo(
                        "print_job_results",
                        _columnsPrintJobResults,
                        _foreignKeysPrintJobResults,
                        _indicesPrintJobResults
                    )
                    val _existingPrintJobResults: TableInfo = TableInfo.read(db, "print_job_results")
                    if (!_infoPrintJobResults.equals(_existingPrintJobResults)) {
                        return ValidationResult(
                            false,
                            "print_job_results(com.zaldavan.internal.android.print.repository.PrintJobResult).\n" + " Expected:\n" + _infoPrintJobResults + "\n" + " Found:\n" + _existingPrintJobResults
                        )
                    }
                    val _columnsRemotePrinters: HashMap<String, Column> = HashMap<String, Column>(9)
                    _columnsRemotePrinters.put("printer_name", Column("printer_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRemotePrinters.put("facility_id", Column("facility_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRemotePrinters.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRemotePrinters.put("status", Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRemotePrinters.put("type", Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRemotePrinters.put("printer", Column("printer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRemotePrinters.put("stations", Column("stations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    // Unlike printers, these timestamps are both notNull and defaulted, mirroring
                    // the remote_printers SQL.
                    _columnsRemotePrinters.put("created_at", Column("created_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY))
                    _columnsRemotePrinters.put("updated_at", Column("updated_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysRemotePrinters: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                    val _indicesRemotePrinters: HashSet<Index> = HashSet<Index>(0)
                    val _infoRemotePrinters: TableInfo = TableInfo("remote_printers", _columnsRemotePrinters, _foreignKeysRemotePrinters, _indicesRemotePrinters)
                    val _existingRemotePrinters: TableInfo = TableInfo.read(db, "remote_printers")
                    if (!_infoRemotePrinters.equals(_existingRemotePrinters)) {
                        return ValidationResult(
                            false,
                            "remote_printers(com.zaldavan.internal.android.print.repository.RemotePrinter).\n" + " Expected:\n" + _infoRemotePrinters + "\n" + " Found:\n" + _existingRemotePrinters
                        )
                    }
                    // A view is checked by comparing its SQL text, so this string must equal the
                    // CREATE VIEW statement character for character. The two pieces join with a
                    // single space before "from", matching createAllTables.
                    val _infoMostRecentPrintJobView: ViewInfo = ViewInfo(
                        "most_recent_print_job_view",
                        "CREATE VIEW `most_recent_print_job_view` AS SELECT print_job_uuid, created_at " + "from print_job_results GROUP BY print_job_uuid ORDER BY created_at DESC LIMIT 1"
                    )
                    val _existingMostRecentPrintJobView: ViewInfo = ViewInfo.read(db, "most_recent_print_job_view")
                    if (!_infoMostRecentPrintJobView.equals(_existingMostRecentPrintJobView)) {
                        return ValidationResult(
                            false,
                            "most_recent_print_job_view(com.zaldavan.internal.android.print.repository.PrinterMostRecentPrintJobView).\n" + " Expected:\n" + _infoMostRecentPrintJobView + "\n" + " Found:\n" + _existingMostRecentPrintJobView
                        )
                    }
                    // All five tables and the view matched the expected schema.
                    return ValidationResult(true, null)
                }
            },
            "afe8ff38b04e26a759f445136f2295b8",
            "0d14235870bab40f485cfa76a9bf0560"
        )
        // The configuration carries the context, the database name from config and the open
        // callback built above. Under SupportSQLiteOpenHelper, a null name gives an in-memory
        // database.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    /**
     * No FTS tables exist, so the shadow table map is empty. The view is mapped to
     * print_job_results, so a write to that table also notifies observers of
     * most_recent_print_job_view. The five table names are the ones tracked for changes.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(1)
        val _printJobResultsTables: HashSet<String> = HashSet<String>(1)
        _printJobResultsTables.add("print_job_results")
        _viewTables.put("most_recent_print_job_view", _printJobResultsTables)
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "printers",
            "printqueue",
            "connected_print_queues",
            "print_job_results",
            "remote_printers"
        )
    }

    /**
     * Refuses to run on the main thread, then deletes every row of the five tables in one
     * transaction.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Delays foreign key checks until commit, so deleting parents before or after children
            // cannot fail midway; cascades still remove dependent rows.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            _db.execSQL("DELETE FROM `printers`")
            _db.execSQL("DELETE FROM `printqueue`")
            _db.execSQL("DELETE FROM `connected_print_queues`")
            _db.execSQL("DELETE FROM `print_job_results`")
            _db.execSQL("DELETE FROM `remote_printers`")
            super.setTransactionSuccessful()
        } finally {
            // The finally block runs even if a DELETE throws. In that case endTransaction ends the
            // transaction without commit, because it was never marked successful.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
            // transaction, the space is not reclaimed here.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    // Each DAO class mapped to the type converters it requires; none need any.
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(PrinterDao::class.java, Collections.emptyList<Class<*>>())
        _typeConvertersMap.put(PrintQueueDao::class.java, Collections.emptyList<Class<*>>())
        _typeConvertersMap.put(ConnectedPrintQueueStore::class.java, Collections.emptyList<Class<*>>())
        _typeConvertersMap.put(PrintJobResultStore::class.java, Collections.emptyList<Class<*>>())
        _typeConvertersMap.put(RemotePrinterDao::class.java, Collections.emptyList<Class<*>>())
        return _typeConvertersMap
    }

    public override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        // Returns an empty list, since no automatic migrations are declared. The spec map passed
        // in is not read.
        val _autoMigrations: List<Migration> = Arrays.asList(*arrayOf<Migration>())
        return _autoMigrations
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // No AutoMigrationSpec classes are required, so an empty set is returned.
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Uses double-checked locking: the fast path returns the cached DAO without a lock. Otherwise
     * the getter locks on this, checks again and creates the DAO at most once. If two threads
     * race, the second finds the field set inside the lock and returns the same instance.
     */
    public override val printerDao: PrinterDao get() {
        if (this._printerDao != null) {
            return this._printerDao!!
        } else {
            synchronized(this) {
                if (this._printerDao == null) {
                    this._printerDao = PrinterDaoImpl(this)
                }
                return this._printerDao!!
            }
        }
    }

    /**
     * Same lazy pattern as printerDao, backed by _printQueueDao even though the property has a
     * different name.
     */
    public override val printQueueRegistrationDao: PrintQueueDao get() {
        if (this._printQueueDao != null) {
            return this._printQueueDao!!
        } else {
            synchronized(this) {
                if (this._printQueueDao == null) {
                    this._printQueueDao = PrintQueueDaoImpl(this)
                }
                return this._printQueueDao!!
            }
        }
    }

    /**
     * Same lazy pattern; the getter builds a ConnectedPrintQueueDao but exposes it only through
     * the ConnectedPrintQueueStore type.
     */
    public override val printerToQueueAssociationDao: ConnectedPrintQueueStore get() {
        if (this._printerQueueAssociationDao != null) {
            return this._printerQueueAssociationDao!!
        } else {
            synchronized(this) {
                if (this._printerQueueAssociationDao == null) {
                    this._printerQueueAssociationDao = ConnectedPrintQueueDao(this)
                }
                return this._printerQueueAssociationDao!!
            }
        }
    }

    /**
     * Same lazy pattern; the getter stores the concrete PrintJobResultDao and returns it as
     * PrintJobResultStore. All four getters share the lock on this database object.
     */
    public override val printJobResultDao: PrintJobResultStore get() {
        if (this._printJobResultDao != null) {
            return this._printJobResultDao!!
        } else {
            synchronized(this) {
                if (this._printJobResultDao == null) {
                    this._printJobResultDao = PrintJobResultDao(this)
                }
                return this._printJobResultDao!!
            }
        }
    }
}
