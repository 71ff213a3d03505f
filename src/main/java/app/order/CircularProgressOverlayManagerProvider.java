/*
 * Dagger factory whose get call builds a new CircularProgressOverlayManager every time, so callers
 * never share an instance.
 */
package app.order;

import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager;

public final class CircularProgressOverlayManagerProvider implements dagger.internal.Factory {

    @Override
    public final CircularProgressOverlayManager get() {
        return new CircularProgressOverlayManager();
    }

    /**
     * The JVM creates INSTANCE only when this holder class is first used, and every later use gets
     * that same factory.
     */
    public static final class SingletonHolder {
        public static final CircularProgressOverlayManagerProvider INSTANCE = new CircularProgressOverlayManagerProvider();
    }
}
