/*
 * Builds a JSON command carrying a Wi-Fi SSID and password, encrypts it with AES under a key
 * derived from the caller's key string, and posts it through LinkApi. Once that request succeeds,
 * a second pre-encrypted command is posted, and the outcome is reported to the listener as true or
 * false. encrypt and decrypt derive the cipher key the same way: an MD5 digest of the key string,
 * whose 16 bytes serve as both AES key and IV. The request chain is tied to the owner's lifecycle
 * and is disposed on ON_STOP.
 */
package printer.wifi;

import android.content.res.Resources;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.SingleSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.core.SingleSource;

import app.analytics.Analytics;

import app.raltedex.WifiConfigListener;

import okhttp3.ResponseBody;
import io.reactivex.rxjava3.functions.Function;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import timber.log.Timber;

public final class WifiConfigCrypto {

  /**
   * Plain-text UTF-8 content type shared by both request bodies.
   */
  public static final MediaType mediaType;


  static
  {
    // Guava's PLAIN_TEXT_UTF_8 renders as "text/plain; charset=utf-8", which OkHttp's
    // MediaType.get parses into its own type.
    final String s = com.google.common.net.MediaType.PLAIN_TEXT_UTF_8.toString();
    mediaType = MediaType.Companion.get(s);
  }

  /**
   * ssid and key must be non-null, since their methods are called directly. A null password
   * becomes the text null inside the quotes, because escapeJson passes null through to
   * String.format.
   */
  public static void sendWifiConfig(
          LifecycleOwner lifecycleOwner,
          WifiConfigListener listener,
          Resources resources,
          LinkApi api,
          String password,
          String ssid,
          Analytics analytics,
          String key
  )
          throws NoSuchPaddingException,
          BadPaddingException,
          InvalidKeyException,
          NoSuchAlgorithmException,
          IllegalBlockSizeException,
          InvalidAlgorithmParameterException
  {
    String quotedSsid;
    // One pair of surrounding quotes is stripped before escaping, so an SSID given as "Home" with
    // quotes and one given as Home both end up as "Home" in the JSON. The length check keeps a
    // lone quote character from being treated as a pair; it is escaped instead.
    if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\""))
    {
      quotedSsid = String.format("\"%s\"", escapeJson(ssid.substring(1, ssid.length() - 1)));
    }
    else
    {
      quotedSsid = String.format("\"%s\"", escapeJson(ssid));

    }

    String body = String.format("{\"CID\":30005,\"PL\":{\"SSID\":%s,\"Password\":\"%s\",\"UserData\":\"\"}}", quotedSsid, escapeJson(password));
    // Encryption failures surface as checked exceptions here, before any request is sent.
    String encryptedBody = encrypt(body, key);
    Timber.Forest logger = Timber.Forest;
    logger.tag("MqttPrinterWifi");
    logger.d("Encrypted body: %s", encryptedBody);
    final MediaType type = mediaType;
    final RequestBody configBody = RequestBody.create(encryptedBody, type);
    // The second command is encrypted up front, so the flatMap lambda only has to send it.
    final RequestBody restartBody = RequestBody.create(encrypt("{\"CID\":30007,\"PL\":null}", key), type);
    Single single = api.requestWechatLink(configBody);
    // The second argument differs between the two steps: 0 here for the config request, 1 for the
    // restart request.
    WifiConfigErrorConsumer errorConsumer = new WifiConfigErrorConsumer(analytics, 0);
    // doOnError runs the consumer and then passes the error on. A failed config request therefore
    // skips the restart and reaches the subscriber's error branch.
    SingleDoOnError doOnError = new SingleDoOnError<>(single, errorConsumer);
    // The printer's reply to the config command is decrypted with the same key and only logged; the
    // restart command follows whatever it says.
    final Function<ResponseBody, SingleSource<ResponseBody>> jobProcessor = response -> {
      // ResponseBody.string() consumes the body, so it is read only this once.
      Timber.tag("MqttPrinterWifi").d("Config command returned: %s", decrypt(response.string(), key));
      return api.requestWechatLink(restartBody).doOnError(new WifiConfigErrorConsumer(analytics, 1));
    };
    SingleFlatMap flatMap = new SingleFlatMap<>(doOnError, jobProcessor);
    // If the owner reaches ON_STOP before the chain finishes, the subscription is disposed and the
    // listener receives no callback at all.
    AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_STOP);

    SingleSubscribeProxy singleSubscribeProxy = (SingleSubscribeProxy) AutoDispose.autoDisposable(scopeProvider).apply(flatMap);
    // Any reply to the restart command is success (it is only logged); every error, timeout or
    // not, is a failure with the message the screen would show.
    singleSubscribeProxy.subscribe(response -> {
      Timber.tag("MqttPrinterWifi").d("Restart command returned: %s", decrypt(((ResponseBody) response).string(), key));
      listener.onWifiConfigured(true);
    }, error -> {
      Timber.tag("MqttPrinterWifi").d("Error: %s", ((Throwable) error).getMessage());
      resources.getString(error instanceof java.net.SocketTimeoutException ? R.string.printer_wifi_pairing_failed_to_config : R.string.printer_wifi_pairing_failed_and_restart_printer);
      listener.onWifiConfigured(false);
    });
  }

  // Escapes backslashes and quotes so the value can be placed inside a JSON string literal.
  private static String escapeJson(String value)
  {
    if (value == null)
    {
      return null;
    }
    // Backslashes are replaced first; otherwise the backslashes added before quotes would be
    // doubled again. For example, a"b\ becomes a\"b\\.
    return value.replace("\\", "\\\\").replace("\"", "\\\"");
  }

  /**
   * The input must be Base64 of a whole number of 16-byte blocks, because NoPadding removes
   * nothing. trim() strips the zero bytes that encrypt appends, since NUL counts as whitespace for
   * trim.
   */
  public static String decrypt(String data, String key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
    byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
    // An MD5 digest is already 16 bytes, so copyOf leaves it unchanged. The result is a 128-bit
    // AES key that is also used as the IV, matching encrypt.
    keyBytes = Arrays.copyOf(keyBytes, 16);
    Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
    SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
    IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);
    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
    // java.util.Base64 exists only from API 26 (O). Older devices use android.util.Base64 with
    // flag 0, its DEFAULT mode.
    byte[] decodedData  = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
            Base64.getDecoder().decode(data.toString()) : android.util.Base64.decode(data.toString(), /* flags= */ 0);
    byte[] decryptedBytes = cipher.doFinal(decodedData);
    return new String(decryptedBytes, StandardCharsets.UTF_8).trim();
  }

  public static String encrypt(String data, String key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
      byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
      keyBytes = Arrays.copyOf(keyBytes, 16);
      Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
      SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
      IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);
      cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
      byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
      // Zero-pad up to the next block boundary; a full block is added when already aligned.
      int blockSize = cipher.getBlockSize();
      // For example, 45 bytes give 16 - 45 % 16 = 3 padding bytes, for 48 in total; 48 bytes give
      // 16, for 64. addExact throws ArithmeticException instead of wrapping on overflow.
      int paddingSize = blockSize - dataBytes.length % blockSize;
      byte[] paddedData = new byte[Math.addExact(dataBytes.length, paddingSize)];
      System.arraycopy(dataBytes, 0, paddedData, 0, dataBytes.length);
      // With NoPadding, doFinal needs a multiple of the block size, which the padding above
      // guarantees.
      byte[] encryptedData = cipher.doFinal(paddedData);
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Base64.getEncoder().encodeToString(encryptedData)
              : android.util.Base64.encodeToString(encryptedData, /* flags= */ 0);
  }

  public interface WifiConfigCallback
  {
  }
}
