/*
 * Subclassing TypeToken captures Map<String, String>, so Gson can read the printer model mapping
 * into that type.
 */
package app.printer.qrscantutorial;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
   public StringMapTypeToken() {}
}
