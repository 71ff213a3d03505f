/*
 * Declares an empty marker interface that has no members at all.
 */
package com.zaldavan.android.print;

public interface PrinterMarker {}
