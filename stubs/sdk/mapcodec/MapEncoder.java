/*
 * Stand-in for the Sobot customer-service SDK's map encoder: a string map as a JSON object text
 * (the form the SDK sends custom fields in).
 */
package mapcodec;

import org.json.JSONObject;

import java.util.Map;

public final class MapEncoder {
    private MapEncoder() {}

    public static String encode(Map<String, String> map) {
        return new JSONObject(map).toString();
    }
}
