/*
 * Component contract that lets the Hilt base inject members into a HomeFragment.
 */
package app.home.ui;

import com.zaldavan.otter.mobile.screen.home.HomeFragment;

public interface HomeFragmentInjector {
	void inject(HomeFragment homefragment);
}
