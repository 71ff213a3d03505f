/*
 * Wraps a content URI, its ClipDescription and a link URI behind one interface. When the compat
 * object is built from these values, the implementation is chosen by platform level. On API 25 and
 * later, Api25Impl forwards each call to a platform InputContentInfo. On earlier releases,
 * FallbackInputContentInfo returns the stored values, has no platform object, and does nothing
 * when asked for permission.
 */
package app.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    /**
     * Fixed at construction, and every accessor for the wrapped content goes through it.
     */
    public final InputContentInfoImpl impl;

    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            impl = new FallbackInputContentInfo(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps an existing Api25Impl directly, without checking the platform level.
     */
    public InputContentInfoCompat(Api25Impl impl) {
        this.impl = impl;
    }

    public interface InputContentInfoImpl {
        Object getInfo();
        Uri getContentUri();
        void requestPermission();
        Uri getLinkUri();
        ClipDescription getDescription();
    }

    public static final class Api25Impl implements InputContentInfoImpl {
        public final InputContentInfo info;

        public Api25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Accepts an untyped object and casts it, so any value that is not an InputContentInfo
         * fails here with ClassCastException.
         */
        public Api25Impl(Object info) {
            this.info = (InputContentInfo) info;
        }

        @Override
        public final Object getInfo() {
            return info;
        }

        @Override
        public final Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            // Leaves permission granting to the platform object.
            info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return info.getDescription();
        }
    }

    public static final class FallbackInputContentInfo implements InputContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public FallbackInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        /**
         * There is no platform object on this path, so callers get null.
         */
        @Override
        public final Object getInfo() {
            return null;
        }

        @Override
        public final Uri getContentUri() {
            return contentUri;
        }

        /**
         * Does nothing, because there is no platform permission request to make below API 25.
         */
        @Override
        public final void requestPermission() {}

        @Override
        public final Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return description;
        }
    }
}
