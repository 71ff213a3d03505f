/*
 * Failure listener that ignores the exception and sets the holder's completer to a fixed long
 * value; the completer object must be a CompleterHolder.
 */
package app.task.util;

import holders.CompleterHolder;

import listeners.FailureListener;

public final class SetLongOnFailure implements FailureListener {
    public final Object completer;
    public final long value;

    public SetLongOnFailure(Object completer, long value) {
        this.completer = completer;
        this.value = value;
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CompleterHolder) this.completer).completer.set(this.value);
    }
}
