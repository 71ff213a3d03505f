/*
 * Single callback through which ViewBindingHiltFragment has a StoreSelectionFragment's fields
 * injected on attach.
 */
package storeselection;

import com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionFragment;

/** Interface to inject fields. */
public interface FragmentInjector
{
    void inject(StoreSelectionFragment fragment);
}
