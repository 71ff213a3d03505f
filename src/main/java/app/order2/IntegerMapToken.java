/*
 * Gson type token that keeps the Map<String, Integer> type for deserialization.
 */
package app.order2;

import java.util.Map;

class IntegerMapToken extends com.google.gson.reflect.TypeToken<Map<String, Integer>> {
	public IntegerMapToken() {
	}
}
