/*
 * Lets a consumer cancel delivery or ask for more items.
 */
package stream.core;

public interface Subscription {
   void cancel();

   void request(long count);
}
