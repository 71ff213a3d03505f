package printer.dependencies;

import auth.UserAccountManager;

import belnovel.ConfigStore;

import app.analytics.AnalyticsTracker;

import sdk.init.ChatSdk;

/**
 * Plain holder. The constructor order is ChatSdk, UserAccountManager, AnalyticsTracker,
 * ConfigStore. Go by the types, since the field names differ from them.
 */
public final class PrintDependencies {
    public final ChatSdk connection;
    public final UserAccountManager config;
    public final AnalyticsTracker session;
    public final ConfigStore dispatcher;

    public PrintDependencies(ChatSdk connection, UserAccountManager config, AnalyticsTracker session, ConfigStore dispatcher) {
        this.connection = connection;
        this.config = config;
        this.session = session;
        this.dispatcher = dispatcher;
    }
}
