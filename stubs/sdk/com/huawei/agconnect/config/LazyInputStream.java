/*
 * Stand-in for the Huawei AGConnect SDK's lazily opened config stream: a subclass says how to
 * open the stream for a context; AGConnectServicesConfig.overlayWith opens and reads it.
 */
package com.huawei.agconnect.config;

import android.content.Context;

import java.io.InputStream;

public abstract class LazyInputStream {
    private final Context context;

    public LazyInputStream(Context context) {
        this.context = context;
    }

    public abstract InputStream get(Context context);

    public final InputStream loadInputStream() {
        return get(context);
    }
}
