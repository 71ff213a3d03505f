/*
 * Declares the data-access operations on the log_lines table, which LogDaoImpl binds to SQL, plus
 * the migration Room applies when it opens a version 3 database for schema 4.
 */
package app.logdb;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class LogDao {
   /**
    * Upgrades schema 3 to 4 by adding app_ver; rows already present get NULL in it.
    */
   public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
      @Override
      public final void migrate(SupportSQLiteDatabase database) {
         database.execSQL("ALTER TABLE `log_lines` ADD COLUMN app_ver TEXT");
      }
   };

   public abstract long count2();

   public abstract int deleteUpTo(long maxId);

   public abstract void insert(List<LogLine> lines);

   public abstract ArrayList getLines(int limit);

   /**
    * Returns the number of rows deleted, not the number kept.
    */
   public abstract int trimToCount(int maxCount);
}
