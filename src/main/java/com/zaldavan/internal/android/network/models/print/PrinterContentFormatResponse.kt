/*
 * Holds one nullable content type string for a printer content format.
 */
package com.zaldavan.internal.android.network.models.print

import androidx.annotation.Keep

@Keep data class PrinterContentFormatResponse(val contentType: String?)
