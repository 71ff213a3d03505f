/*
 * Provider subtype that DoubleCheck's constructor and of accept as the value source.
 */
package app.di8;

import javax.inject.Provider;

public interface FactoryProvider<T> extends Provider<T> {
}
