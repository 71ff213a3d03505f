/*
 * Forwards Timber log calls to the wrapped LogUploaderTimberTree only while enabled is true.
 * enabled starts false, so nothing is forwarded until it is set.
 */
package logupload;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public final class SwitchableTree extends Timber.Tree {
    public final Sink delegate;
    public final AtomicBoolean enabled = new AtomicBoolean();

    public SwitchableTree(LogUploaderTimberTree delegate) {
        this.delegate = delegate;
    }

    public interface Sink {}

    @Override
    public final void log(int priority, String tag, String message, Throwable t) {
        // The constructor accepts only a LogUploaderTimberTree, so this cast of delegate always
        // holds.
        if (enabled.get()) {
            ((LogUploaderTimberTree) delegate).log(priority, tag, message, t);
        }
    }
}
