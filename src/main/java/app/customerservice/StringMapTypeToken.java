/*
 * Gson type token for Map<String, String>, so generic parsing keeps both type arguments.
 */
package app.customerservice;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
  public StringMapTypeToken() {}
}
