/*
 * Turns the outcome of a completed task into a ConnectionReport and posts it, wrapped in a
 * BatchMaster, to the manager's handler as message 18. A report is sent only when the manager is
 * enabled, the feature flags are absent or enabled, and the client registered under the key is a
 * ConnectedClient. A client that has settings and is not connecting must also have a matching
 * retry policy. Timing data goes in only when the chosen rule allows it, and the batch parameters
 * come from that policy, from the flags or from fixed defaults.
 */
package app.playservices;

import android.os.Handler;
import android.os.SystemClock;

import app.playservices.common.ConnectionError;
import app.playservices.internal.ClientSettings;
import app.playservices.internal.ConnectedClient;
import app.playservices.internal.ConnectionReport;
import app.playservices.internal.FeatureFlags;
import app.playservices.internal.FlagsHolder;
import app.playservices.internal.RetryPolicy;
import app.playservices.tasks.CompletedTask;
import app.playservices.tasks.OnCompleteListener2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ConnectionCompleteListener
        implements OnCompleteListener2 {
    public final int requestCode;
    public final ApiKey key;
    /**
     * A window of zero or less turns off timing in every branch.
     */
    public final long windowMs;
    /**
     * Must come from SystemClock.elapsedRealtime, since onComplete subtracts it from that clock to
     * get the duration.
     */
    public final long startElapsed;
    public final CategoryCapabilities manager;

    public ConnectionCompleteListener(CategoryCapabilities manager,
                                      int requestCode,
                                      ApiKey key,
                                      long windowMs,
                                      long startElapsed) {
        this.manager = manager;
        this.requestCode = requestCode;
        this.key = key;
        this.windowMs = windowMs;
        this.startElapsed = startElapsed;
    }

    /**
     * Finds a matching retry policy.
     *
     * @param matching    Its call count must stay below the policy's limit.
     * @param retriable   Client whose settings hold the policy; no settings give null.
     * @param requestCode Compared with the policy's included or excluded codes.
     * @return The matching retry policy or null.
     */
    public static RetryPolicy findMatchingPolicy(ImmutableOfoDelivery matching,
                                                 ConnectedClient retriable,
                                                 int requestCode) {
        ClientSettings apiClient = retriable.settings;
        RetryPolicy retryPolicy = apiClient == null ? null : apiClient.retryPolicy;
        // A disabled policy gives null just like a missing one.
        if (retryPolicy == null || !retryPolicy.enabled) {
            return null;
        }
        int[] codes = retryPolicy.includedCodes;
        // The included list takes precedence: when it is present, the excluded list is never
        // consulted. Example: included {7, 9} with requestCode 8 gives null.
        if (codes != null) {
            // Include specified requestCodes
            boolean found = false;
            for (int i : codes) {
                if (i == requestCode) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        } else {
            codes = retryPolicy.excludedCodes;
            // With neither list set, every request code passes this stage.
            if (codes != null) {
                // Exclude specified requestCodes
                boolean found = false;
                for (int i : codes) {
                    if (i == requestCode) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    return null;
                }
            }
        }
        // Strict comparison: callCount 3 with maxCount 3 gives null, while callCount 2 returns the
        // policy.
        if (matching.callCount < retryPolicy.maxCount) {
            return retryPolicy;
        }
        return null;
    }

    @Override
    public final void onComplete(CompletedTask task) {
        if (!manager.isEnabled()) {
            return;
        }
        FeatureFlags flags = FlagsHolder.getInstance().flags;
        // Absent flags do not block reporting; the defaults below are used instead.
        if ((flags == null || flags.enabled)) {
            ImmutableOfoDelivery registered =
                    (ImmutableOfoDelivery) manager.clients.get(key);
            if (registered != null) {
                com.google.android.gms.common.api.a_2.e_2 apiClient = registered.client;
                if (apiClient instanceof ConnectedClient) {
                    ConnectedClient retriable = (ConnectedClient) apiClient;
                    long reportedWindow = windowMs;
                    boolean connect;
                    boolean doRetryRequested = windowMs > 0;
                    int action = retriable.clientVersion;
                    int configVersion;
                    int measurementMode;
                    int batchWindow;
                    if (flags != null) {
                        // With flags present, timing also needs the flags' timingEnabled.
                        doRetryRequested &= flags.timingEnabled;
                        boolean compliantClient = retriable.settings != null;
                        measurementMode = flags.periodMillis;
                        configVersion = flags.version;
                        // Returning here drops the report entirely when no policy matches, while a
                        // connecting client or one without settings falls back to the flags.
                        if (compliantClient && !retriable.isConnecting()) {
                            RetryPolicy referer = findMatchingPolicy(registered, retriable, requestCode);
                            if (referer == null) {
                                return;
                            }
                            // The policy, not the flags, decides timing here, though a
                            // non-positive window still turns it off.
                            connect = referer.collectTiming && windowMs > 0;
                            batchWindow = referer.maxCount;
                        } else {
                            batchWindow = flags.maxCount;
                            connect = doRetryRequested;
                        }
                    } else {
                        // Reasonable defaults
                        configVersion = 0;
                        measurementMode = 5000;
                        batchWindow = 100;
                        connect = doRetryRequested;
                    }
                    int resultCode;
                    int subCode;
                    // Success reports 0 and 0, cancellation 100 and -1, an ApiException the code
                    // and connection error code from its Status (-1 with no error), and any other
                    // failure 101 and -1.
                    if (task.isSuccessful()) {
                        resultCode = 0;
                        subCode = 0;
                    } else if (task.isCanceled()) {
                        resultCode = 100;
                        subCode = -1;
                    } else {
                        // A failure
                        Exception exception = task.getException();
                        if (exception instanceof ApiException) {
                            Status status = ((ApiException) exception).a;
                            resultCode = status.b;
                            ConnectionError error = status.e;
                            subCode = (error != null ? error.errorCode : -1);
                        } else {
                            // report other failures as generic failure.
                            resultCode = 101;
                            subCode = -1;
                        }
                    }
                    long currentTimeMillis;
                    int elapsed;
                    if (connect) {
                        currentTimeMillis = System.currentTimeMillis();
                        // Measured from startElapsed on the elapsed-realtime clock and narrowed to
                        // int.
                        elapsed = (int) (SystemClock.elapsedRealtime() - startElapsed);
                    } else {
                        // Without timing, the report carries -1 as elapsed and zeros for window
                        // and wall time, so those fields hold no timing.
                        elapsed = -1;
                        reportedWindow = 0L;
                        currentTimeMillis = 0L;
                    }
                    ConnectionReport logRequest = new ConnectionReport(requestCode,
                            resultCode,
                            subCode,
                            reportedWindow,
                            currentTimeMillis,
                            null,
                            null,
                            action,
                            elapsed);
                    Handler handler = manager.handler;
                    BatchMaster masterBatch = new BatchMaster(logRequest,
                            configVersion,
                            measurementMode,
                            batchWindow);
                    // The report is handed to the handler's thread rather than processed on the
                    // completing thread.
                    handler.sendMessage(handler.obtainMessage(18, masterBatch));
                }
            }
        }
    }
}
