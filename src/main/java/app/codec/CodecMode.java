/*
 * Three constants with ordinals 0 to 2; the codecs here pass only DEFAULT.
 */
package app.codec;

public enum CodecMode {
    DEFAULT,
    SIGNED,
    FIXED;
}
