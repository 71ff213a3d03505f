package workstation;

import app.collections.TokenProvider;
import app.tgs.TgsClient;
import auth.CSSAccount;
import auth.UserAccountManager;
import belnovel.ConfigStore;
import com.google.common.collect.ImmutableSet;
import com.zaldavan.internal.android.tgs.TgsStateLogger;
import io.grpc.okhttp.OkHttpChannelBuilder;
import javax.inject.Provider;
import no.TgsFeatureFlag;
import no.TgsHostProperty;
import no.TgsTimingProperty;
import timber.log.Timber;

/**
 * Written for the build (the tree names it but does not hold it): the TGS connection service's
 * provider of the gateway client, built anew on each get, as the first commit's
 * app.di.providers.ServiceProvider kind 2 builds it (that file stays out: its channel building is
 * grpc-okhttp's builder inlined by R8): a channel to the configured host and port, with TLS as the
 * flag says, and the signed-in account's token on each call.
 */
public final class WorkstationProvider implements Provider<TgsClient> {
    public final Provider<?> configStore;
    public final Provider<?> accounts;
    public final Provider<?> credentials;
    public final Provider<?> stateLogger;
    public final int id;

    public WorkstationProvider(Provider<?> configStore, Provider<?> accounts, Provider<?> credentials,
            Provider<?> stateLogger, int id) {
        this.configStore = configStore;
        this.accounts = accounts;
        this.credentials = credentials;
        this.stateLogger = stateLogger;
        this.id = id;
    }

    @Override
    public TgsClient get() {
        ConfigStore config = (ConfigStore) configStore.get();
        String host = config.getString(TgsHostProperty.TGS_BASE_HOST);
        int port = (int) config.getLong(TgsTimingProperty.TGS_BASE_PORT);
        boolean useTransportSecurity = config.getBoolean(TgsFeatureFlag.USE_TRANSPORT_SECURITY);
        OkHttpChannelBuilder channel = OkHttpChannelBuilder.forAddress(host, port);
        if (useTransportSecurity) {
            channel.useTransportSecurity();
        } else {
            channel.usePlaintext();
        }
        Timber.tag("GrpcTgsClient");
        Timber.i("Create: Host: %s:%d, Tls: %s", host, port, useTransportSecurity);
        UserAccountManager accountManager = (UserAccountManager) accounts.get();
        TokenProvider token = () -> {
            CSSAccount user = accountManager.getCurrentUser();
            return user == null ? null : user.getAuthToken();
        };
        return new TgsClient(channel.build(), token, ImmutableSet.of(), (TgsStateLogger) stateLogger.get());
    }
}
