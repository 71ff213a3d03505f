package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * A provider for building {@link ListenableWorker} objects.
 *
 * @param <T> the type of {@link ListenableWorker} to create
 */
public interface WorkerProvider<T extends ListenableWorker> {
  /**
   * Builds a new worker for one run, with its context and parameters; the return type is
   * ListenableWorker rather than T.
   */
  ListenableWorker create(Context appContext, WorkerParameters workerParameters);
}
