/*
 * Declares a source whose Observable emits printer connection-state changes.
 */
package com.zaldavan.android.print;

import io.reactivex.rxjava3.core.Observable;

public interface PrinterConnectionSource<T extends PrinterStatus> {
  Observable<ConnectionState> connectionState();
}
