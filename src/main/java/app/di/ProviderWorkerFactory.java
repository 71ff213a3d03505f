package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

import androidx.work.WorkerFactory;

/**
 * Factory class which creates {@link ListenableWorker} instances from providers keyed by
 * {@code workerClassName}.
 */
public final class ProviderWorkerFactory extends WorkerFactory {
  public final Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> providers;

  public ProviderWorkerFactory(ImmutableMap providers) {
    this.providers = providers;
  }

  @Override
  public final ListenableWorker createWorker(
      Context appContext, String workerClassName, WorkerParameters workerParameters) {
    // An unknown class name yields null rather than an exception.
    Provider<WorkerProvider<? extends ListenableWorker>> creatorProvider = providers.get(workerClassName);
    if (creatorProvider == null) {
      return null;
    }
    // The creator builds the worker with this run's context and parameters.
    return creatorProvider.get().create(appContext, workerParameters);
  }
}
