/*
 * Dagger factory with one shared instance kept in InstanceHolder; each get call still creates a
 * new progress overlay manager.
 */
package orderdetails;

import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager;

import dagger.internal.Factory;

public final class OverlayManagerProvider implements Factory {
    public static final class InstanceHolder {
        public static final OverlayManagerProvider INSTANCE = new OverlayManagerProvider();
    }

    @Override
    public final Object get() {
        return new CircularProgressOverlayManager();
    }
}
