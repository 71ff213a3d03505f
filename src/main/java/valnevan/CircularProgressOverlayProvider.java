/*
 * Dagger factory that builds a new CircularProgressOverlayManager on every get. SingletonHolder
 * keeps one shared factory, created when the holder class is first initialized.
 */
package valnevan;

import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager;

import dagger.internal.Factory;

public final class CircularProgressOverlayProvider implements Factory {
  @Override
  public Object get() {
    return new CircularProgressOverlayManager();
  }

  public static final class SingletonHolder {
    public static final CircularProgressOverlayProvider INSTANCE = new CircularProgressOverlayProvider();
  }
}
