/*
 * Injection entry point that the generated component is cast to for
 * SyncMenuServiceSelectionFragment.
 */
package app.syncmenu;

import com.zaldavan.otter.mobile.screen.menumanagement.serviceselection.SyncMenuServiceSelectionFragment;

public interface FragmentInjector {
  void injectFragment(SyncMenuServiceSelectionFragment unsafeCast);
}
