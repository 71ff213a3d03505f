package app.backend;

/**
 * Response from a TransportBackend.
 */
public abstract class BackendResponse {

  /** What the status of the API call was. */
  public abstract int getStatus();

  /** When to next attempt to send a request for these events. */
  public abstract long getNextRequestWaitMillis();

}
