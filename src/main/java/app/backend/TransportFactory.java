package app.backend;

/** Creates a TransportBackend for a given backend. */
public interface TransportFactory {
  /**
   * Receives the whole TransportContext, of which the backend name is one part.
   */
  TransportBackend create(TransportContext backendName);
}
