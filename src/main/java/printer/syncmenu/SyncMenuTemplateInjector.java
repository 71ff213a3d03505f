/*
 * Component contract HiltBaseFragment casts to, to inject its sync-menu template fragment.
 */
package printer.syncmenu;

import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateFragment;

public interface SyncMenuTemplateInjector {
    void injectFragment(SyncMenuTemplateFragment syncMenuTemplateFragment);
}
