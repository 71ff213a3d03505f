package com.zaldavan.internal.android.arch;

import nw.e_2;

/**
 * Holds only the class it is constructed with.
 */
public final class PresenterKey extends e_2 {
    public PresenterKey(Class<?> cls) {
        super(cls);
    }
}
