package logupload;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import timber.log.Timber;

/**
 * Registered on the remote logging database builder in LogUploaderTimberTree.create. It only writes a log
 * line and changes no data.
 */
public final class MigrationFailureLogger extends RoomDatabase.Callback {
    @Override
    public final void onDestructiveMigration(final SupportSQLiteDatabase database) {
        final Timber.Forest forest = Timber.Forest;
        forest.tag("LogUploaderTimberTree");
        forest.d("Database migration failed! Falling back to destructive migration. All data will be lost!");
    }
}
