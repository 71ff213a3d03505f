package app.solvetix.support;

import com.zaldavan.otter.mobile.screen.solvetix.SolveTixFragment;

/**
 * Injects dependencies into a SolveTixFragment. The base fragment's onAttach calls it at most
 * once per instance.
 */
public interface SolveTixInjector {
  void inject(SolveTixFragment target);
}
