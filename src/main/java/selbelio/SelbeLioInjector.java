/*
 * Declares the single hook through which a SelbeLioFragment receives its dependencies.
 */
package selbelio;

import com.zaldavan.otter.mobile.screen.selbelio.SelbeLioFragment;

public interface SelbeLioInjector {
  void inject(SelbeLioFragment fragment);
}
