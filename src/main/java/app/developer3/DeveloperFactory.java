/*
 * Builds one of ten kinds of object from two injected providers, chosen by switchId on each get()
 * call. Ids 0 to 8 each cast the first provider's value to a specific demo fragment type and wrap
 * it in the matching presenter. Any other id reads a Context and a ConfigStore instead and builds
 * a ChatSdk. What each provider must yield therefore depends on the id, so the caller has to pair
 * providers and id to match. Nothing is cached: every get() asks both providers again and returns
 * a new object.
 */
package app.developer3;

import android.content.Context;

import app.debug.UiTypographiesPresenter;
import app.developer.checkboxes.CheckboxesPresenter;
import app.selects.UiSelectsPresenter;
import app.textinput.TextInputsPresenter;

import buttons.UiButtonsPresenter;

import com.zaldavan.otter.mobile.feature.developer.DeveloperOptionsHostFragment;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.buttons.UiButtonsFragment;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.checkboxes.UiCheckboxesFragment;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.colors.UiColorsFragment;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.dividers.UiDividersFragment;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.items.UiItemsFragment;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.selects.UiSelectsFragment;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.textinputs.UiTextInputsFragment;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.typographies.UiTypographiesFragment;

import developer.uidemo.items.UiItemsPresenter;

import analytics.Analytics;

import dagger.internal.Factory;

import belnovel.ConfigStore;

import presenter.DividersPresenter;

import no.ServiceKeyProperty;

import javax.inject.Provider;

import sdk.init.ChatSdk;

import ui.colors.UiColorsPresenter;

public final class DeveloperFactory implements Factory {
    /**
     * Selects the branch in get(). Ids 0 to 8 give presenters, and every other value, negative
     * ones included, falls through to the chat client.
     */
    public final int switchId;
    /**
     * Yields the fragment for ids 0 to 8 and a Context for the default branch.
     */
    public final Provider firstProvider;
    /**
     * Yields Analytics for ids 0 to 8 and a ConfigStore for the default branch.
     */
    public final Provider secondProvider;

    /**
     * Takes the providers first and the id last, the reverse of the order in which the fields are
     * declared.
     */
    public DeveloperFactory(Provider firstProvider, Provider secondProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    // A provider that yields the wrong type fails here with ClassCastException,
                    // before the second provider is asked.
                    DeveloperOptionsHostFragment fragment = (DeveloperOptionsHostFragment) firstProvider.get();
                    // The second provider is still queried and cast in each presenter branch, so a
                    // non-Analytics value throws ClassCastException even though only the fragment
                    // reaches the constructor.
                    Analytics analytics = (Analytics) secondProvider.get();
                    return new DeveloperOptionsPresenter(fragment);
                }
            case 1:
                {
                    UiButtonsFragment fragment = (UiButtonsFragment) firstProvider.get();
                    Analytics analytics = (Analytics) secondProvider.get();
                    return new UiButtonsPresenter(fragment);
                }
            case 2:
                {
                    UiCheckboxesFragment fragment = (UiCheckboxesFragment) firstProvider.get();
                    Analytics analytics = (Analytics) secondProvider.get();
                    return new CheckboxesPresenter(fragment);
                }
            case 3:
                {
                    UiColorsFragment fragment = (UiColorsFragment) firstProvider.get();
                    Analytics analytics = (Analytics) secondProvider.get();
                    return new UiColorsPresenter(fragment);
                }
            case 4:
                {
                    UiDividersFragment fragment = (UiDividersFragment) firstProvider.get();
                    Analytics analytics = (Analytics) secondProvider.get();
                    return new DividersPresenter(fragment);
                }
            case 5:
                {
                    UiItemsFragment fragment = (UiItemsFragment) firstProvider.get();
                    Analytics analytics = (Analytics) secondProvider.get();
                    return new UiItemsPresenter(fragment);
                }
            case 6:
                {
                    UiSelectsFragment fragment = (UiSelectsFragment) firstProvider.get();
                    Analytics analytics = (Analytics) secondProvider.get();
                    return new UiSelectsPresenter(fragment);
                }
            case 7:
                {
                    UiTextInputsFragment fragment = (UiTextInputsFragment) firstProvider.get();
                    Analytics analytics = (Analytics) secondProvider.get();
                    return new TextInputsPresenter(fragment);
                }
            case 8:
                {
                    UiTypographiesFragment fragment = (UiTypographiesFragment) firstProvider.get();
                    Analytics analytics = (Analytics) secondProvider.get();
                    return new UiTypographiesPresenter(fragment);
                }
            default:
                {
                    // Chat SDK client built from the app key held in the property store.
                    Context context = (Context) firstProvider.get();
                    // The key is read through observeString once per get(), so the client receives
                    // whatever getValue returns at build time.
                    String appKey = (String) ((ConfigStore) secondProvider.get())
                            .observeString(ServiceKeyProperty.SOBOT_APP_KEY_PROPERTY).getValue();
                    // The arguments go key first and context second, the reverse of the order in
                    // which they were fetched.
                    return new ChatSdk(appKey, context);
                }
        }
    }
}
