/*
 * Holds one shared instance of an empty Sink implementation.
 */
package util.empty;

public final class EmptySinks<R> {
   public static final EmptySinks.EmptySink EMPTY = new EmptySinks.EmptySink();

   public static final class EmptySink<R> implements Sink<R> {
   }
}
