/*
 * Defines a Room database that also serves as the print client, turning queue and printer calls
 * into DAO operations that each return a Completable or a stream. Queue registrations,
 * queue-to-printer links and printer rows each go through their own DAO. The companion holds the
 * schema migrations from version 1 up to 5, which must run in version order.
 */
package com.zaldavan.internal.android.print.repository

import android.content.ContentValues

import androidx.room.RoomDatabase

import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterMarker
import com.zaldavan.internal.android.cloudprint.CloudPrintClient
import com.zaldavan.internal.android.cloudprint.PrintQueueImpl

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

import com.google.common.collect.ImmutableList

import androidx.room.migration.Migration

import app.print.printers.ConnectedPrintQueue
import app.print.printers.ConnectedPrintQueueStore
import app.print.printers.PrintJobResultStore
import app.print.printers.PrintQueue
import app.print.printers.PrintQueueDao
import app.print.printers.Printer
import app.print.printers.PrinterDao
import app.print.printers.RegisteredPrintersMapper

import androidx.sqlite.db.SupportSQLiteDatabase

import java.util.UUID

abstract class Repository : RoomDatabase(), PrinterMarker, CloudPrintClient {

  abstract val printJobResultDao: PrintJobResultStore
  abstract val printQueueRegistrationDao: PrintQueueDao
  abstract val printerToQueueAssociationDao: ConnectedPrintQueueStore

  abstract val printerDao: PrinterDao

  /**
   * Inserts a new queue registration row; save below updates an existing one instead.
   */
  override fun submitPrintJob(printQueue: PrintQueueImpl): Completable {
    return printQueueRegistrationDao.insert(PrintQueue.fromRecord(printQueue))
  }

  override fun deleteQueue(queueId: String): Completable {
    return printQueueRegistrationDao.deleteById(queueId)
  }

  /**
   * Each list emitted by the DAO stream is passed through RegisteredPrintersMapper, so subscribers
   * see mapped values rather than raw rows.
   */
  override fun observeQueues() =
    ObservableMap(printQueueRegistrationDao.observeAll(), RegisteredPrintersMapper)

  override fun renamePrinter(
    printQueueId: String,
    printerUuid: String,
  ): Completable {
    // Only a queue-to-printer link row is written here; no name field is touched.
    return printerToQueueAssociationDao.insertConnectedQueue(
      ConnectedPrintQueue(printQueueId, printerUuid)
    )
  }

  override fun save(printQueue: PrintQueueImpl): Completable {
    return printQueueRegistrationDao.update(PrintQueue.fromRecord(printQueue))
  }

  /**
   * The single printer is wrapped in a one-element list because the DAO delete takes a list.
   */
  fun deletePrinter(printerInfo: PrinterInfo): Completable {
    return printerDao.delete(ImmutableList.of(Printer.fromPrinterInfo(printerInfo)))
  }

  /** Updates the stored printer and falls back to inserting it when the update fails. */
  fun savePrinter(printerInfo: PrinterInfo): CompletableResumeNext {
    // Both Completables are built now, but the insert runs only if the update signals an error.
    // justFunction hands back that same insert whatever the error was.
    return CompletableResumeNext(
      printerDao.update(Printer.fromPrinterInfo(printerInfo)),
      Functions.justFunction(printerDao.insert(Printer.fromPrinterInfo(printerInfo))),
    )
  }

  companion object {
    /**
     * JvmField exposes each migration as a plain static field, so Java code can read it without a
     * getter.
     */
    @JvmField
    val MIGRATION_1_2 =
      object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
          // The empty-string default fills the new column in existing rows, so the query below
          // finds them.
          database.execSQL("ALTER TABLE `printers` ADD COLUMN password TEXT NOT NULL DEFAULT ''")
          database.execSQL(
            "CREATE VIEW IF NOT EXISTS `most_recent_print_job_view` AS SELECT print_job_uuid, created_at from print_job_results GROUP BY print_job_uuid ORDER BY created_at DESC LIMIT 1"
          )

          // Every printer row whose password is null or empty gets its own random UUID string.
          val cursor =
            database.query("SELECT printer_uuid FROM `printers` WHERE password IS NULL OR password = ''")
          // On an empty result, isAfterLast is already true, so the loop body never runs.
          cursor.moveToFirst()
          while (!cursor.isAfterLast) {
            val values = ContentValues()
            values.put("password", UUID.randomUUID().toString())
            database.update("printers", 4, values, "printer_uuid = ?", arrayOf(cursor.getString(0)))
            cursor.moveToNext()
          }
          cursor.close()
        }
      }

    @JvmField
    val MIGRATION_2_3 =
      object : Migration(2, 3) {
        // No schema changes between versions 2 and 3.
        override fun migrate(database: SupportSQLiteDatabase) {}
      }

    @JvmField
    val MIGRATION_3_4 =
      object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
          // Both new columns are nullable, so existing queue rows need no default value.
          database.execSQL("ALTER TABLE `printqueue` ADD COLUMN printer_name TEXT")
          database.execSQL("ALTER TABLE `printqueue` ADD COLUMN facility_id TEXT")
          // This must run after the ALTER statements. It gives each older queue a printer name
          // equal to its queue_id; for example, a queue with id q1 gets printer_name q1.
          database.execSQL("UPDATE `printqueue` SET `printer_name` = `queue_id`")
        }
      }

    @JvmField
    val MIGRATION_4_5 =
      object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
          // Rows in remote_printers are keyed by printer_name. Both timestamp columns default to
          // the time the row is inserted.
          database.execSQL(
            "CREATE TABLE IF NOT EXISTS `remote_printers` (`printer_name` TEXT NOT NULL, `facility_id` TEXT, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `printer` TEXT, `stations` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`printer_name`))"
          )
          // A database from before this version holds the view in its older form; it is made
          // again as the schema check expects it.
          database.execSQL("DROP VIEW IF EXISTS `most_recent_print_job_view`")
          database.execSQL(
            "CREATE VIEW `most_recent_print_job_view` AS SELECT print_job_uuid, created_at from print_job_results GROUP BY print_job_uuid ORDER BY created_at DESC LIMIT 1"
          )
        }
      }
  }
}
