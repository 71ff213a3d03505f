/*
 * Holds a nullable list of printer content formats.
 */
package com.zaldavan.internal.android.network.models.print

import androidx.annotation.Keep

@Keep data class PrinterContentResponse(val formats: List<PrinterContentFormatResponse>?)
