package app.types;

// Generic marker interface.
public interface TypedMarker<T> {
}
