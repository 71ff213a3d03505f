/*
 * Declares an annotation type with no elements; the codecs pass its class literal.
 */
package app.codec;

public @interface CodecMarker {
}
