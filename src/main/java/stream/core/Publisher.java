/*
 * Declares a source that delivers items to a Reactive Streams subscriber.
 */
package stream.core;

import org.reactivestreams.Subscriber;

public interface Publisher<T> {
   void subscribe(Subscriber<? super T> subscriber);
}
