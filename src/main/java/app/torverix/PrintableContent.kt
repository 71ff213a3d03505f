package app.torverix

import com.zaldavan.internal.android.network.models.print.PrinterContentResponse

/** A printer's layout content is printable when it names at least one content format. */
fun PrinterContentResponse.isPrintable(): Boolean = formats.orEmpty().any { !it.contentType.isNullOrEmpty() }
