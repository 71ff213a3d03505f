package app.printer5

/**
 * Hex string of the bytes, two digits per byte.
 */
fun ByteArray.toHexString(): String {
    // Bytes go out as lowercase hex, two digits each, e.g. 0x0A, 0xFF give "0aff".
    return asUByteArray().joinToString("", transform = HexByteFormatter)
}
