package app.backend;

import events.CookieJar;

import events.DeliveryAddress;

/** Sends event batches to a backend. */
public interface TransportBackend {

  DeliveryAddress createEvent(CookieJar type);

  /**
   * The response carries the status and the wait before the next attempt.
   */
  CourierArrivalInfo send(BackendRequest batchRequest);
}
