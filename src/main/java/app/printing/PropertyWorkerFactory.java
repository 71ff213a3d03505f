/*
 * WorkManager factory that builds PropertyFetcherWorker instances with this factory's repository
 * and remote config manager passed in.
 */
package app.printing;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zaldavan.internal.android.config.network.PropertyFetcherWorker;

import belnovel.RemoteConfigManager;

import androidx.work.WorkerFactory;

public final class PropertyWorkerFactory extends WorkerFactory {
  public final PropertyConfigRepository repository;
  public final RemoteConfigManager remoteConfig;

  public PropertyWorkerFactory(PropertyConfigRepository repository, RemoteConfigManager remote) {
    this.repository = repository;
    this.remoteConfig = remote;
  }

  @Override // androidx.work.WorkerFactory
  public final ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
    // Returning null for any other worker class name lets WorkManager fall back to its default
    // factory for that class.
    if (!PropertyFetcherWorker.class.getName().equals(str)) {
      return null;
    }
    return new PropertyFetcherWorker(context, workerParameters, this.repository, this.remoteConfig);
  }
}
