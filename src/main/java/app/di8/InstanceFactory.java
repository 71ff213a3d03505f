/*
 * Provider that returns the object passed to its constructor on every get, creating nothing.
 */
package app.di8;

public final class InstanceFactory<T> implements FactoryProvider<T> {
    public final T instance;

    public InstanceFactory( T instance ) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
