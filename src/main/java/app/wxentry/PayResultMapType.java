package app.wxentry;

import typeref.TypeReference;

import java.util.HashMap;

/**
 * Subclassed so the HashMap<String, String> type arguments survive erasure and getType() can
 * return them.
 */
class PayResultMapType extends TypeReference<HashMap<String, String>> {
}
