/*
 * Tests the Room database Repository. Each test builds its own in-memory instance with main-thread
 * queries allowed, so the Rx completables can be awaited on the test thread, and closes it at the
 * end. Printer saving, updating, queue assignment and deletion are observed through observeQueues.
 * The ordering of print job results is checked through printJobResultDao. MIGRATION_1_2 is applied
 * to a version-1 database built by hand.
 */
package com.zaldavan.internal.android.print.repository

import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.print.printers.PrintJobResult
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.internal.android.cloudprint.PrintQueueAssignment
import com.zaldavan.internal.android.cloudprint.PrintQueueImpl
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import print.event.OperationResult

/** The print-db keeps the local printers and the print queues they are assigned to. */
@RunWith(AndroidJUnit4::class)
class PrintDatabaseTest {

    /**
     * Only the name and the IP address vary; the test uses each printer's uuid() as the key for
     * saving and assigning it.
     */
    private fun printer(name: String, ip: String): PrinterInfo =
        PrinterInfoImpl.Builder()
            .vendor("EPSON")
            .connectionType(PrinterConnectionType.WIFI)
            .useSecureConnection(false)
            .name(name)
            .printerModel("TM-T82III")
            .printerImageResId(0)
            .ipAddress(ip)
            .build()

    @Test
    fun printersSavedAndAssignedToAQueueAreObservedWithIt() {
        // Held in memory only, so the data is gone once the database is closed.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Repository::class.java)
            .allowMainThreadQueries()
            .build()
        val kitchen = printer("后厨", "127.0.0.1")
        val front = printer("前台", "127.0.0.2")
        db.savePrinter(kitchen).blockingAwait()
        db.savePrinter(front).blockingAwait()
        // Saving a known printer again updates its row.
        db.savePrinter(PrinterInfoImpl.Builder().from(kitchen).name("后厨2").build()).blockingAwait()
        val queue = PrintQueueImpl.PrintQueueBuilder().apply {
            setId("queue-1"); setUsername("user-1"); setPassword("secret"); facilityId = "fac-1"; printerName = "前台打印"
        }.build()
        db.submitPrintJob(queue).blockingAwait()
        // renamePrinter takes a queue id and a printer uuid; after both calls queue-1 appears for
        // two printers, so a second assignment adds a row and does not replace the first.
        db.renamePrinter("queue-1", kitchen.uuid()).blockingAwait()
        db.renamePrinter("queue-1", front.uuid()).blockingAwait()

        @Suppress("UNCHECKED_CAST")
        val assigned = db.observeQueues().blockingFirst() as Set<PrintQueueAssignment>
        // Both printers appear, the kitchen printer under its updated name; it was re-saved with
        // the same uuid, so its row changed and no row was added.
        assertEquals(setOf("后厨2", "前台"), assigned.map { it.printer().name() }.toSet())
        assertEquals(setOf("queue-1"), assigned.map { (it.credentials() as PrintQueueImpl).id() }.toSet())

        // Deleting a printer drops its queue assignment with it.
        db.deletePrinter(front).blockingAwait()
        @Suppress("UNCHECKED_CAST")
        val left = db.observeQueues().blockingFirst() as Set<PrintQueueAssignment>
        // Only one assignment is left, so deleting the front printer also removed its assignment
        // row.
        assertEquals(listOf("后厨2"), left.map { it.printer().name() })
        db.close()
    }

    @Test
    fun theMostRecentPrintJobIsTheLatestOne() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Repository::class.java)
            .allowMainThreadQueries()
            .build()
        val kitchen = printer("后厨", "127.0.0.1")
        db.savePrinter(kitchen).blockingAwait()
        // job-1 is created at 1,000 ms and job-2 at 2,000 ms after the epoch, both on the same
        // printer.
        db.printJobResultDao.insertResult(PrintJobResult("job-1", kitchen.uuid(), OperationResult.SUCCESS, Date(1_000), null, null))
        db.printJobResultDao.insertResult(PrintJobResult("job-2", kitchen.uuid(), OperationResult.SUCCESS, Date(2_000), null, null))

        val latest = db.printJobResultDao.observeMostRecentPrintJobs().blockingFirst()
        // Only job-2, the later created_at, is returned; job-1 is left out.
        assertEquals(listOf("job-2"), latest.map { it.printJobUuid })
        db.close()
    }

    @Test
    fun upgradeFromVersion1GivesEachKnownPrinterItsOwnPassword() {
        // A raw SQLite database at version 1 with no-op callbacks, so no Room schema is applied;
        // the tables below are written by hand.
        val config = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {}
                override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        // The version-1 printers table has no password column; the migration must add one and fill
        // it.
        db.execSQL("CREATE TABLE `printers` (`printer_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`printer_uuid`))")
        db.execSQL("CREATE TABLE `print_job_results` (`print_job_uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`print_job_uuid`))")
        db.execSQL("INSERT INTO `printers` VALUES (?, ?)", arrayOf<Any>("p-1", "后厨"))
        db.execSQL("INSERT INTO `printers` VALUES (?, ?)", arrayOf<Any>("p-2", "前台"))

        // The migration runs directly on the raw database, with no Room instance involved.
        Repository.MIGRATION_1_2.migrate(db)

        // Reads each row's password; generateSequence ends at the first null, either at the
        // cursor's end or at a null password, and the size check below would catch the second
        // case.
        val passwords = db.query("SELECT password FROM printers").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        assertEquals(2, passwords.size)
        assertTrue(passwords.all { it.isNotEmpty() })
        // Two distinct values, so each printer got its own password and not a shared one.
        assertEquals(2, passwords.toSet().size)
        db.close()
    }
}
