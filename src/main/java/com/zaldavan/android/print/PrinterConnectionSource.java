package com.zaldavan.android.print;

import io.reactivex.rxjava3.core.s_2;

/**
 * T bounds the status type; connectionState() does not use it.
 */
public interface PrinterConnectionSource<T extends PrinterStatus> {
  s_2<ConnectionState> connectionState();
}
