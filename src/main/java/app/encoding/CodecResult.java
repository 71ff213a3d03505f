/*
 * Abstract codec result exposing a CategoryCapabilities encoding, a value of type T and an Integer
 * code.
 */
package app.encoding;

import com.zaldavan.internal.android.network.integrations.CategoryCapabilities;

/**
 * Represents the result of codec
 *
 */
public abstract class CodecResult<T> {
  public abstract CategoryCapabilities getEncoding();

  public abstract T getValue();

  public abstract Integer getCode();
}
