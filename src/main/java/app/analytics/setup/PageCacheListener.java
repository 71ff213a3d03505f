/*
 * Keeps the Analytics user id in step with login state: a login with a valid user uuid sets that
 * uuid as the user id, and a required login clears the Analytics state.
 */
package app.analytics.setup;

import analytics.Analytics;
import auth.AccountStateObserver;
import auth.CSSAccountState;
import auth.CSSAccount;
import auth.Preconditions;

public final class PageCacheListener implements AccountStateObserver.Listener {
    public final Analytics cache;

    public PageCacheListener(Analytics analytics) {
        this.cache = analytics;
    }

    @Override // auth.AccountStateObserver.Listener
    public final void onLoggedIn(CSSAccountState cSSAccountState) {
        // getAccount may return null, so the uuid is read only from an account that is present.
        CSSAccount cssAccount = cSSAccountState.getAccount();
        String str = cssAccount != null ? cssAccount.getUserUuid() : null;
        // A missing account or uuid, or one isValidUuid rejects, leaves the earlier user id untouched.
        if (str != null && Preconditions.INSTANCE.isValidUuid(str)) {
            this.cache.setUserId(str);
        }
    }

    @Override // auth.AccountStateObserver.Listener
    public final void onLoginRequired() {
        this.cache.clear();
    }
}
