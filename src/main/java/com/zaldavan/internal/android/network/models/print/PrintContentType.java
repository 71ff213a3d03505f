/*
 * Content formats; PrintContentSection and PrintTemplate default to CONTENT_UNKNOWN.
 */
package com.zaldavan.internal.android.network.models.print;

public enum  PrintContentType {
    CONTENT_UNKNOWN, STATIC, STYLESHEET, HTML, TSPL, ESCPOS;
}
