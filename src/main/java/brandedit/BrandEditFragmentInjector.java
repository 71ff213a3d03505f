/*
 * Member-injection hook the component implements; the fragment base casts to it on attach.
 */
package brandedit;

import com.zaldavan.otter.mobile.screen.brandedit.BrandEditFragment;

public interface BrandEditFragmentInjector {

  public void inject(BrandEditFragment fragment);
}
