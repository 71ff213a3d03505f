package app.cysadex.callbacks;

import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexFragment;

/**
 * HiltBaseFragment casts its component to this and injects once per instance.
 */
public interface CysaDexFragmentComponent {
    /**
     * Injects the Fragment members into the target fragment.
     *
     * @param fragment     the target fragment to inject member to.
     */
    void injectCysaDexFragment(CysaDexFragment fragment);
}
