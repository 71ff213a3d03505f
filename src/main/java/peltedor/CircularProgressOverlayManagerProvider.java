/*
 * Factory that creates a new CircularProgressOverlayManager on every get(); SingletonHolder shares
 * one factory instance, not one manager.
 */
package peltedor;

import dagger.internal.Factory;

import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager;

public final class CircularProgressOverlayManagerProvider implements Factory {
  @Override
  public final Object get() { return new CircularProgressOverlayManager(); }
  public static final class SingletonHolder {
    public static final CircularProgressOverlayManagerProvider INSTANCE = new CircularProgressOverlayManagerProvider();
  }
}
