/*
 * Injects an AboutAppFragment; the fragment base casts its generated component to this type.
 */
package app.aboutapp;

import com.zaldavan.otter.mobile.screen.aboutapp.AboutAppFragment;

public interface AboutAppFragmentInjector {
  void inject(AboutAppFragment aboutAppFragment);
}
