/*
 * Room callback that logs a debug message when Room drops and recreates the database in a
 * destructive migration.
 */
package app.print.printers

import timber.log.Timber

class FallbackMigration : androidx.room.RoomDatabase.Callback() {
    override fun onDestructiveMigration(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        val tree = Timber.Forest
        tree.tag("PrintRepository")
        tree.d("Database migration failed! Falling back to destructive migration. All data will be lost!")
    }
}
