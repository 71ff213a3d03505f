package logupload;

import androidx.lifecycle.Observer;

import timber.log.Timber;

import work.AccountConfiguration;

/**
 * Only logs each work request state it sees and takes no other action.
 */
public final class WorkStateObserver implements Observer<AccountConfiguration.State> {
    @Override
    public final void onChanged(final AccountConfiguration.State state) {
        final Timber.Forest forest = Timber.Forest;
        forest.tag("LogUploaderTimberTree");
        forest.d("work request state: %s", state);
    }
}
