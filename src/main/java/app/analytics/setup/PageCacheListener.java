package app.analytics.setup;

import androidx.compose.ui.platform.o2_2;

import analytics.Analytics;
import auth.AccountStateObserver;
import auth.CSSAccountState;
import auth.CssAccount;

/**
 * Sets the analytics user id on login and calls clear on the analytics when login is required.
 */
public final class PageCacheListener implements AccountStateObserver.Listener {
    public final Analytics cache;

    public PageCacheListener(Analytics analytics) {
        this.cache = analytics;
    }

    @Override // auth.AccountStateObserver.Listener
    public final void onLoggedIn(CSSAccountState cSSAccountState) {
        CssAccount cssAccount = cSSAccountState.account;
        String str = cssAccount != null ? cssAccount.userUuid : null;
        // A missing account or uuid, or one o2_2.M rejects, leaves the earlier user id untouched.
        if (str != null && o2_2.M(str)) {
            this.cache.setUserId(str);
        }
    }

    @Override // auth.AccountStateObserver.Listener
    public final void onLoginRequired() {
        this.cache.clear();
    }
}
