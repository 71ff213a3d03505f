/*
 * LiveData observer that logs each WorkManager operation state at debug level under the uploader
 * tag.
 */
package logupload;

import androidx.lifecycle.Observer;

import timber.log.Timber;

import androidx.work.Operation;

public final class WorkStateObserver implements Observer<Operation.State> {
    @Override
    public final void onChanged(final Operation.State state) {
        final Timber.Forest forest = Timber.Forest;
        forest.tag("LogUploaderTimberTree");
        forest.d("work request state: %s", state);
    }
}
