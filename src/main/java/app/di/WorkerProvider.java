package app.di;

import androidx.work.ListenableWorker;

/**
 * A provider for building {@link ListenableWorker} objects.
 *
 * @param <T> the type of {@link ListenableWorker} to create
 */
public interface WorkerProvider<T extends ListenableWorker> {
  /**
   * Builds a new worker; the return type is ListenableWorker rather than T.
   */
  ListenableWorker create();
}
