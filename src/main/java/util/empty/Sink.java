package util.empty;

/**
 * Receiver of R values; EmptySinks.EmptySink is the one that takes none.
 */
public interface Sink<R> {
}
