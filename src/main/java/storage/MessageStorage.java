package storage;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Storage kept by the WeChat SDK manager (WxSdkManager) for the application context; the WeChat
 * entry activity reads the context back through contextRef. Only the members its callers use.
 */
public final class MessageStorage {
    public final WeakReference<Context> contextRef;

    public MessageStorage(Context context) {
        this.contextRef = new WeakReference<>(context);
    }
}
