/*
 * Single-method factory that creates a TransportBackend from a string.
 */
package app.backend;

public interface NamedTransportFactory {
  TransportBackend create(String str);
}
