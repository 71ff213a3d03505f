package app.normezo;

import com.zaldavan.otter.mobile.screen.normezo.NormeZoFragment;

/**
 * Injects dependencies into NormeZoFragment when it is attached.
 */
public interface NormeZoFragmentInjector {
  /**
   * Called once per fragment from the onAttach methods of ViewBindingHiltFragment.
   */
  void injectFragment(NormeZoFragment fragment);
}
