/*
 * Handles uncaught exceptions in one of two ways, chosen by kind and using the target object. For
 * kind 0 the target must be an Analytics, which records a crash event after the exception is
 * logged. For any other kind the target must be a SentryOptions, whose logger receives the
 * exception at ERROR level.
 */
package logupload;

import analytics.Analytics;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import timber.log.Timber;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final int kind;
    public final Object target;

    public CrashHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 handles the log upload thread; any other kind reports through the Sentry options in target
    @Override
    public final void uncaughtException(final Thread t, final Throwable e) {
        switch (kind) {
            case 0: {
                // LogUploader2.create installs this handler with kind 0 on the uploader's executor
                // thread, so a wrong target type fails here with ClassCastException.
                final Analytics analytics = (Analytics) target;
                final Timber.Forest forest = Timber.Forest;
                forest.tag("LogUploaderTimberTree");
                forest.e(e, "LogUploaderTimberTree thread has crashed!");
                analytics.logEvent("log_upload_crash");
                break;
            }

            default: {
                ((SentryOptions) target).getLogger().log(SentryLevel.ERROR, "Error during frames measurements.", e);
                break;
            }
        }
    }
}
