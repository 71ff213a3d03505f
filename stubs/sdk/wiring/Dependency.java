/*
 * Stand-in for the Sobot customer-service SDK's dependency handle, as its message centre's
 * injection constructor names it.
 */
package wiring;

public interface Dependency<T> {
    T get();
}
