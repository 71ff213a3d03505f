/*
 * Caches a FactoryProvider's result: get calls the factory under a lock only while instance holds
 * the UNINITIALIZED sentinel, then stores the value and drops the factory, so later calls just
 * read the volatile field. of wraps a provider unless it already is a DoubleCheck.
 */
package app.di8;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
    /**
     * A unique sentinel object rather than null, so a factory result of null is cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider<T> factory;

    public DoubleCheck( FactoryProvider<T> factory ) {
        this.instance = UNINITIALIZED;
        this.factory = factory;
    }

    public static Provider of( FactoryProvider provider ) {
        return (Object) provider instanceof DoubleCheck? provider : new DoubleCheck( provider );
    }

    @Override
    public final T get() {
        Object result = this.instance;
        if( result == UNINITIALIZED ) {
            synchronized( this ) {
                result = this.instance;
                if( result == UNINITIALIZED ) {
                    result = this.factory.get();
                    boolean alreadyInitialized;
                    // The lock is reentrant, so the factory may have reached get on this same
                    // object and set instance already; that earlier result must be the same object
                    // or this throws.
                    if( this.instance != UNINITIALIZED ) {
                        alreadyInitialized = true;
                    } else {
                        alreadyInitialized = false;
                    }

                    if( !alreadyInitialized || this.instance == result ) {
                        this.instance = result;
                        // get never reads factory once instance is set, so the reference is
                        // dropped.
                        this.factory = null;
                    } else {
                        throw new IllegalStateException( "Scoped provider was invoked recursively returning different results: " + this.instance + " & " + result + ". " + "This is likely due to a circular dependency." );
                    }
                }
            }
        }

        return (T) result;
    }
}
