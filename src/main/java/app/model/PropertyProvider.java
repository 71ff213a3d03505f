package app.model;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Supplies a boolean Property tagged with its source, scope and expiration.
 */
public interface PropertyProvider {

  /** Observes the boolean property. */
  Flowable<Property<Boolean>> observe();
}
