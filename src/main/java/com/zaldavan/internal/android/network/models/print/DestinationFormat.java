/*
 * Enumerates four destination formats, with the unspecified constant first, at ordinal zero.
 */
package com.zaldavan.internal.android.network.models.print;

public enum DestinationFormat {
	DESTINATION_FORMAT_UNSPECIFIED,
	DESTINATION_FORMAT_PNG,
	DESTINATION_FORMAT_TSPL,
	DESTINATION_FORMAT_ESCPOS,
}
