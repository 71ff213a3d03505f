package app.facility;

import app.errors.ErrorCallback;
import app.network2.ApiClientRouter;

import com.google.gson.Gson;

/** Network data source. */
public final class RemoteDataSource {

  public final ApiClientRouter apiService;

  public final ErrorCallback scheduler;

  public final Gson gson;

  /**
   * Only stores the injected dependencies; the class defines no request methods.
   */
  public RemoteDataSource(ApiClientRouter apiService, Gson gson, ErrorCallback scheduler) {
    this.apiService = apiService;
    this.scheduler = scheduler;
    this.gson = gson;
  }

}
