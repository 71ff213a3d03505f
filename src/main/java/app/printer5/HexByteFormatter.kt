package app.printer5

/**
 * Format a ubyte as two hex digits.
 */
val HexByteFormatter: (UByte) -> CharSequence = {
    val value = it.toInt().and(0xFF)
    Integer.toHexString(value).padStart(2, '0')
}
