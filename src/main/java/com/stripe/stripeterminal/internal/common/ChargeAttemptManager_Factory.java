/*
 * Supplies ChargeAttemptManager with no dependencies: create() returns one shared factory, and
 * get() calls the no-argument constructor anew each time.
 */
package com.stripe.stripeterminal.internal.common;

import dagger.internal.Factory;

public final class ChargeAttemptManager_Factory implements Factory<ChargeAttemptManager> {

    /**
     * The JVM initializes this nested class only on its first access, which happens in create(),
     * so INSTANCE is built lazily and exactly once.
     */
    public static final class InstanceHolder {
        private static final ChargeAttemptManager_Factory INSTANCE = new ChargeAttemptManager_Factory();

        private InstanceHolder() {
        }
    }

    public static ChargeAttemptManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChargeAttemptManager newInstance() {
        return new ChargeAttemptManager();
    }

    @Override
    public ChargeAttemptManager get() {
        return newInstance();
    }
}
