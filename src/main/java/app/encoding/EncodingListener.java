/*
 * Callback interface that receives an AccountType2 encoding through onEncoding.
 */
package app.encoding;

public interface EncodingListener<T> {
  void onEncoding(AccountType2 encoding);
}
