package app.menumanagement.syncmenu;

import com.zaldavan.otter.mobile.screen.menumanagement.syncmenu.SyncMenuInfoFragment;

/**
 * Injects the members of a {@link SyncMenuInfoFragment}, once, when it is first attached.
 */
public interface SyncMenuInfoInjector {
  void inject(SyncMenuInfoFragment fragment);
}
