/*
 * Lists the states a printer connection can report, including UNKNOWN.
 */
package com.zaldavan.android.print;

public enum ConnectionState {
  UNKNOWN,
  CONNECTED,
  RECONNECTING,
  DISCONNECTED
}
