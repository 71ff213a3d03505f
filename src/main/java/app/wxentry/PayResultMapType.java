/*
 * Gson TypeToken that captures HashMap<String, String> so extMsg can be parsed into a string map.
 */
package app.wxentry;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PayResultMapType extends TypeToken<HashMap<String, String>> {
}
