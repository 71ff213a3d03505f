package app.print.printers;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class PrintJobResultDao implements PrintJobResultStore {

  public final androidx.room.RoomDatabase database;
  public final PrintJobResultInsertAdapter insertAdapter;

  public PrintJobResultDao(androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new PrintJobResultInsertAdapter(database);
    new PrintJobResultDeleteAdapter(database);
    new PrintJobResultCleanupStatement(database);
  }

  @Override
  public void insertResult(PrintJobResult result) {
    // Checked before the transaction starts. If insert throws, endTransaction rolls back because
    // success was never marked.
    database.assertNotSuspendingTransaction();
    androidx.room.RoomDatabase database = this.database;
    database.beginTransaction();
    try {
      insertAdapter.insert(result);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe observeMostRecentPrintJobs() {
    TreeMap<Integer, androidx.room.RoomSQLiteQuery> queryPool = androidx.room.RoomSQLiteQuery.i;
    final String query = "SELECT `print_job_uuid`, `created_at` FROM most_recent_print_job_view";
    // The view query has no placeholders, so it is acquired with zero bind arguments.
    final androidx.room.RoomSQLiteQuery queryObclr = androidx.room.RoomSQLiteQuery.a_2.a(0, query);
    final Callable<List<MostRecentPrintJob>> cl = new MostRecentPrintJobsQuery(this, queryObclr);
    return z5.f_2.b(
        this.database, false, new String[] {"most_recent_print_job_view"},
        cl);
  }
}
