/*
 * Wraps an input connection so that rich content committed by a keyboard goes first to a callback.
 * The content reaches the wrapped connection only when the callback does not handle it.
 */
package app.inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.callback.CallbackAdapter;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final OnCommitContentListener callback;

    public ContentCommitConnection(InputConnection inputConnection, CallbackAdapter callback) {
        // Passing false makes the wrapper immutable, so its target cannot be swapped later.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoCompat inputContentInfoCompat = null;
        // Below API 25, or when the content is null, the callback receives null instead of a
        // wrapper.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            inputContentInfoCompat = new InputContentInfoCompat(new InputContentInfoCompat.Api25Impl(inputContentInfo));
        }
        boolean handled = ((CallbackAdapter) callback).commitContent(inputContentInfoCompat, flags, opts);
        // The wrapped connection is asked only when the callback returns false.
        return handled || super.commitContent(inputContentInfo, flags, opts);
    }
}
