/*
 * Declares a one-method generic callback that hands each implementation a value of type T.
 */
package app.encoding;

public interface EncodingListener<T> {
  void onEncoding(T encoding);
}
