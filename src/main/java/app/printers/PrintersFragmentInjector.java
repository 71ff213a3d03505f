/*
 * Injects dependencies into a printers fragment; HiltBindingFragment calls it on first attach.
 */
package app.printers;

import com.zaldavan.otter.mobile.screen.printers.PrintersFragment;

public interface PrintersFragmentInjector {
    void injectFragment(PrintersFragment printersFragment);
}
