package app.print.printers;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class PrintJobResultDao implements PrintJobResultStore {

  public final androidx.room.s_2 database;
  public final PrintJobResultInsertAdapter insertAdapter;

  public PrintJobResultDao(androidx.room.s_2 database) {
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
    androidx.room.s_2 database = this.database;
    database.beginTransaction();
    try {
      insertAdapter.insert(result);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public io.reactivex.rxjava3.internal.operators.observable.z_2 observeMostRecentPrintJobs() {
    TreeMap<Integer, androidx.room.x_2> queryPool = androidx.room.x_2.i;
    final String query = "SELECT `print_job_uuid`, `created_at` FROM most_recent_print_job_view";
    // The view query has no placeholders, so it is acquired with zero bind arguments.
    final androidx.room.x_2 queryObclr = androidx.room.x_2.a_2.a(0, query);
    final Callable<List<MostRecentPrintJob>> cl = new MostRecentPrintJobsQuery(this, queryObclr);
    return z5.f_2.b(
        this.database, false, new String[] {"most_recent_print_job_view"},
        cl);
  }
}
