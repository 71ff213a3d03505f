/*
 * Self-typed interface whose one method registers a polling-interval factory for a class and
 * returns the implementing type.
 */
package core.callback;

import core.polling.AvailabilityPollingInterval;

public interface Resolver<T extends Resolver<T>> {

    <U> T registerCallback(Class<U> type, AvailabilityPollingInterval<? super U> factory);
}
