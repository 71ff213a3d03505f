/*
 * URL helpers: appending query parameters to a URL, and UTF-8 form encoding of a single value.
 */
package app.util2;

import android.net.Uri;

import app.errors.ErrorCallback;

import com.google.common.base.Charsets;

import com.google.common.collect.ImmutableMap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class UrlUtils
  {
  public static String appendQueryParams(String rawUrl, ImmutableMap<String, String> queryParams)
    {
    Uri.Builder urlBuilder = Uri.parse(rawUrl).buildUpon();
    // Parameters are appended after any existing query, in the map's iteration order. Uri.Builder
    // encodes each name and value.
    queryParams.forEach(urlBuilder::appendQueryParameter);
    return urlBuilder.build().toString();
    }

  public static String urlEncode(String toEncode, ErrorCallback errorCallback)
    {
    try
      {
      // A null input is encoded as an empty string. In this form encoding, spaces become "+".
      return URLEncoder.encode(toEncode == null ? "" : toEncode, Charsets.UTF_8.toString());
      } catch (UnsupportedEncodingException unsupportedEncodingException)
      {
      if (errorCallback != null)
        {
        errorCallback.onError(unsupportedEncodingException);
        }
      // On failure, the optional callback is told and the caller gets an empty string.
      return "";
      }
    }
  }
