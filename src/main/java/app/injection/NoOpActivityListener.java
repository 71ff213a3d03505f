package app.injection;

import com.zaldavan.android.activity.ActivityListener;

/**
 * Do nothing on activity callbacks.
 */
public final class NoOpActivityListener implements ActivityListener {
    /**
     * For places where an ActivityListener is required but no reaction is wanted.
     */
    @Override
    public void onActivityCallback() { }
}
