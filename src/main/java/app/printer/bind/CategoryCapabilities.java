package app.printer.bind;

/** Marks a subscriber of scan results of type T (the scan subscribers implement it). */
public interface CategoryCapabilities<T> {
}
