/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): the Terminal singleton.
 * The device side is simulated: discovery reports the readers TerminalStandIn lists as nearby;
 * connecting fetches a connection token from the app's provider (so the app's token request runs)
 * and needs a location id; the connected reader is kept until disconnect.
 */
package com.stripe.stripeterminal;

import android.content.Context;
import com.stripe.stripeterminal.external.callable.BluetoothReaderListener;
import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.callable.Cancelable;
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.external.callable.DiscoveryListener;
import com.stripe.stripeterminal.external.callable.ReaderCallback;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.external.models.ConnectionConfiguration;
import com.stripe.stripeterminal.external.models.ConnectionTokenException;
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration;
import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate;
import com.stripe.stripeterminal.external.models.TerminalException;
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode;
import com.stripe.stripeterminal.log.LogLevel;
import java.util.ArrayList;

public class Terminal {
    private static Terminal instance;

    private final ConnectionTokenProvider tokenProvider;
    private final TerminalListener listener;
    private String cachedToken;
    private Reader connectedReader;

    private Terminal(ConnectionTokenProvider tokenProvider, TerminalListener listener) {
        this.tokenProvider = tokenProvider;
        this.listener = listener;
    }

    public static synchronized void initTerminal(Context context, LogLevel logLevel,
            ConnectionTokenProvider tokenProvider, TerminalListener listener) throws TerminalException {
        if (instance != null) {
            throw new TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Terminal has already been initialized", null);
        }
        instance = new Terminal(tokenProvider, listener);
    }

    static synchronized void forget() {
        instance = null;
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    public static synchronized Terminal getInstance() {
        if (instance == null) {
            throw new IllegalStateException("initTerminal must be called before getInstance");
        }
        return instance;
    }

    /**
     * The configuration is ignored, the nearby list is reported once and success follows at once,
     * so the returned handle is already completed; the real SDK scans as the configuration says
     * and calls onSuccess only when discovery ends.
     */
    public Cancelable discoverReaders(DiscoveryConfiguration config, DiscoveryListener discoveryListener,
            Callback callback) {
        discoveryListener.onUpdateDiscoveredReaders(new ArrayList<>(TerminalStandIn.nearbyReaders));
        callback.onSuccess();
        return new Cancelable() {
            @Override
            public void cancel(Callback cancelCallback) {
                cancelCallback.onSuccess();
            }

            @Override
            public boolean isCompleted() {
                return true;
            }
        };
    }

    public void clearCachedCredentials() {
        cachedToken = null;
    }

    public void connectBluetoothReader(Reader reader,
            ConnectionConfiguration.BluetoothConnectionConfiguration config,
            BluetoothReaderListener readerListener, ReaderCallback callback) {
        // Unlike the SDK, which fetches the token asynchronously, this blocks the calling thread
        // for up to 30 seconds waiting on the provider. A provider that answers only on that same
        // thread therefore never gets to answer, so the connection fails.
        if (cachedToken == null) {
            final String[] token = new String[1];
            final ConnectionTokenException[] failure = new ConnectionTokenException[1];
            final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
            tokenProvider.fetchConnectionToken(new ConnectionTokenCallback() {
                @Override
                public void onSuccess(String t) {
                    token[0] = t;
                    done.countDown();
                }

                @Override
                public void onFailure(ConnectionTokenException e) {
                    failure[0] = e;
                    done.countDown();
                }
            });
            try {
                done.await(30, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (token[0] == null) {
                callback.onFailure(new TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
                        "Failed to fetch a connection token", failure[0]));
                return;
            }
            cachedToken = token[0];
        }
        // Only a missing or empty location id fails here, whereas the real SDK also rejects an id
        // the account does not have.
        if (config.locationId == null || config.locationId.isEmpty()) {
            callback.onFailure(new TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "No such location: '" + config.locationId + "'", null));
            return;
        }
        if (TerminalStandIn.updateOnConnect) {
            // The reader needs a software update: it installs before the connection completes, and
            // finishes when the test says (TerminalStandIn.finishUpdate).
            TerminalStandIn.pendingUpdate = () -> {
                readerListener.onReportReaderSoftwareUpdateProgress(1f);
                readerListener.onFinishInstallingUpdate(new ReaderSoftwareUpdate(), null);
                connectedReader = reader;
                callback.onSuccess(reader);
            };
            readerListener.onStartInstallingUpdate(new ReaderSoftwareUpdate(), new Cancelable() {
                @Override
                public void cancel(Callback cancelled) {}

                @Override
                public boolean isCompleted() {
                    return false;
                }
            });
            return;
        }
        connectedReader = reader;
        callback.onSuccess(reader);
    }

    public Reader getConnectedReader() {
        return connectedReader;
    }

    public void disconnectReader(Callback callback) {
        if (connectedReader == null) {
            callback.onFailure(new TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER,
                    "No reader is connected", null));
            return;
        }
        connectedReader = null;
        callback.onSuccess();
    }
}
